/*
 * Empty base of the queuing models, which inherit all tactical hooks and collaborators.
 */
package tum.cms.sim.momentumV2.domain.model.tactical.queuing;

import tum.cms.sim.momentumV2.domain.model.tactical.TacticalModel;

public abstract class QueuingModel extends TacticalModel {

}
