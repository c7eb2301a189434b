/*
 * Callback contract that hands an implementer the PedestrianManager to update its state.
 */
package tum.cms.sim.momentumV2.infrastructure.run;

import tum.cms.sim.momentumV2.domain.data.pedestrian.PedestrianManager;

public interface IUpdateState {

	 void updateState(PedestrianManager pedestrianManager);
	
}
