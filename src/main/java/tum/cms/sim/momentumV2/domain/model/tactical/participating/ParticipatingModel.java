/*
 * Empty base of the participating models; it adds nothing to a property-unique component.
 */
package tum.cms.sim.momentumV2.domain.model.tactical.participating;

import tum.cms.sim.momentumV2.utility.generic.PropertyUnique;

public abstract class ParticipatingModel extends PropertyUnique {

}
