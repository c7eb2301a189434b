/*
 * Stand-in: an absorber whose logic is not part of this code; it holds no data.
 */
package tum.cms.sim.momentumV2.domain.model.absorber;

import tum.cms.sim.momentumV2.infrastructure.callable.Callable;
import tum.cms.sim.momentumV2.utility.generic.PropertyUnique;

public class Absorber extends PropertyUnique implements Callable {
}
