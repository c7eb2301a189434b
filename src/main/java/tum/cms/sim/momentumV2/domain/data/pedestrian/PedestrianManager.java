/*
 * Owns the list of live pedestrians and the list of registered extenders. An extender must be
 * added before the pedestrians it should extend, since createPedestrian asks only those registered
 * at that moment.
 */
package tum.cms.sim.momentumV2.domain.data.pedestrian;

import java.util.ArrayList;
import java.util.List;

import tum.cms.sim.momentumV2.domain.data.layout.area.Area;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IRichPedestrian;
import tum.cms.sim.momentumV2.domain.model.IPedestrianBehavioralModel;
import tum.cms.sim.momentumV2.utility.geometry2D.Vector2D;

/**
 * Holds the pedestrians and tells the extenders of each one created or removed.
 */
public class PedestrianManager {

	private List<IPedestrianBehavioralModel> pedestrianExtenders = new ArrayList<IPedestrianBehavioralModel>();
	private List<IRichPedestrian> pedestrians = new ArrayList<IRichPedestrian>();

	public void addPedestrianExtenders(IPedestrianBehavioralModel pedestrianExtender) {
		pedestrianExtenders.add(pedestrianExtender);
	}

	public IRichPedestrian createPedestrian(int id, Vector2D position, double bodyRadius, Area nextNavigationTarget) {
		Pedestrian pedestrian = new Pedestrian(id, position, bodyRadius, nextNavigationTarget);

		// Runs before the add below, so extenders see the pedestrian before it is in the list; a
		// null return is stored as a null map value.
		for (IPedestrianBehavioralModel extender : pedestrianExtenders) {
			pedestrian.extensionStates.put(extender, extender.onPedestrianGeneration(pedestrian));
		}
		pedestrians.add(pedestrian);
		return pedestrian;
	}

	public void removePedestrian(IRichPedestrian pedestrian) {
		// List.remove uses equals, which Pedestrian does not override, so it matches by identity;
		// an unknown pedestrian leaves the list unchanged, yet the extenders are still told.
		pedestrians.remove(pedestrian);

		for (IPedestrianBehavioralModel extender : pedestrianExtenders) {
			extender.onPedestrianRemoval(pedestrian);
		}
	}

	/**
	 * The live list itself, not a copy; PerceptionalModel streams it on each call.
	 */
	public List<IRichPedestrian> getAllPedestrians() {
		return pedestrians;
	}
}
