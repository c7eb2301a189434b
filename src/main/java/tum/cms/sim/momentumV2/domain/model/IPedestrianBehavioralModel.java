/*
 * Hooks a model into pedestrian creation and removal; the object returned at creation is stored on
 * the pedestrian under this model instance.
 */
package tum.cms.sim.momentumV2.domain.model;

import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IPedestrianExtansion;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IRichPedestrian;

/**
 * A model that the PedestrianManager tells of each pedestrian created or removed.
 */
public interface IPedestrianBehavioralModel {

	/**
	 * Returns what the model keeps for the new pedestrian, or null.
	 */
	public IPedestrianExtansion onPedestrianGeneration(IRichPedestrian pedestrian);
	/**
	 * Called after the pedestrian has left the manager's list, so the list no longer holds it
	 * during this call.
	 */
	public void onPedestrianRemoval(IRichPedestrian pedestrian);
}
