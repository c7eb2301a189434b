/*
 * Answers perception queries from the manager's live pedestrian list, computing the result anew on
 * each call with no cache.
 */
package tum.cms.sim.momentumV2.domain.model.support.perceptional;

import java.util.List;

import tum.cms.sim.momentumV2.domain.data.pedestrian.PedestrianManager;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IPedestrian;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IRichPedestrian;

/**
 * What a pedestrian perceives. The layout has no obstacles, so each sees all others.
 */
public class PerceptionalModel {

	private PedestrianManager pedestrianManager = null;

	public PerceptionalModel(PedestrianManager pedestrianManager) {
		this.pedestrianManager = pedestrianManager;
	}

	public List<IRichPedestrian> getPerceivedPedestrians(IPedestrian pedestrian) {
		// Excludes only the very object asked about, by reference; toList gives an unmodifiable
		// list, which is empty when the pedestrian is alone.
		return pedestrianManager.getAllPedestrians().stream().filter(other -> other != pedestrian).toList();
	}
}
