/*
 * Abstract base for standing models, declaring nothing beyond its parent.
 */
package tum.cms.sim.momentumV2.domain.model.operational.standing;

import tum.cms.sim.momentumV2.utility.generic.PropertyUnique;

public abstract class StandingModel extends PropertyUnique {

}
