/*
 * Stand-in: a destination choice model whose logic is not part of this code; it keeps no extension.
 */
package tum.cms.sim.momentumV2.domain.model.strategical.cognitiveSpatialChoiceModel;

import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IPedestrianExtansion;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IRichPedestrian;
import tum.cms.sim.momentumV2.domain.model.IPedestrianBehavioralModel;
import tum.cms.sim.momentumV2.utility.generic.PropertyUnique;

public class CognitiveSpatialChoiceModel extends PropertyUnique implements IPedestrianBehavioralModel {

	@Override
	public IPedestrianExtansion onPedestrianGeneration(IRichPedestrian pedestrian) {
		return null;
	}

	@Override
	public void onPedestrianRemoval(IRichPedestrian pedestrian) {}
}
