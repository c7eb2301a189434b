/*
 * Stand-in: a queuing model whose logic is not part of this code; its hooks leave the pedestrians' states alone.
 */
package tum.cms.sim.momentumV2.domain.model.tactical.queuing.angularQueuingModel;

import java.util.Collection;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IPedestrianExtansion;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IRichPedestrian;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.ITacticalPedestrian;
import tum.cms.sim.momentumV2.domain.model.tactical.queuing.QueuingModel;
import tum.cms.sim.momentumV2.infrastructure.time.ITimeStepInformation;

public class AngularQueueing extends QueuingModel {

	@Override
	public IPedestrianExtansion onPedestrianGeneration(IRichPedestrian pedestrian) {
		return null;
	}

	@Override
	public void onPedestrianRemoval(IRichPedestrian pedestrian) {}

	@Override
	public void callPreProcessing(ITimeStepInformation timeStepInformation) {}

	@Override
	public void callBeforeBehavior(ITimeStepInformation timeStepInformation, Collection<IRichPedestrian> pedestrian) {}

	@Override
	public void callPedestrianBehavior(ITacticalPedestrian pedestrian, ITimeStepInformation timeStepInformation) {}

	@Override
	public void callAfterBehavior(ITimeStepInformation timeStepInformation, Collection<IRichPedestrian> pedestrian) {}

	@Override
	public void callPostProcessing(ITimeStepInformation timeStepInformation) {}
}
