/*
 * Empty base of the searching models; it adds nothing to a property-unique component.
 */
package tum.cms.sim.momentumV2.domain.model.tactical.searching;

import tum.cms.sim.momentumV2.utility.generic.PropertyUnique;

public abstract class SearchingModel extends PropertyUnique {

}
