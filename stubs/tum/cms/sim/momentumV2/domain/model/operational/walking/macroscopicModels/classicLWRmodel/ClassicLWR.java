/*
 * Stand-in: a macroscopic walking model whose logic is not part of this code; it holds no data.
 */
package tum.cms.sim.momentumV2.domain.model.operational.walking.macroscopicModels.classicLWRmodel;

import tum.cms.sim.momentumV2.infrastructure.callable.Callable;
import tum.cms.sim.momentumV2.utility.generic.PropertyUnique;

public class ClassicLWR extends PropertyUnique implements Callable {
}
