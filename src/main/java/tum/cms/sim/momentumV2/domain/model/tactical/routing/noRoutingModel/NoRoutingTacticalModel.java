/*
 * A routing model whose hooks all do nothing. Pedestrians get no extension, and this model never
 * writes their routing state, so whatever state they have is kept. It lets a run be configured
 * with a routing slot that does no routing.
 */
package tum.cms.sim.momentumV2.domain.model.tactical.routing.noRoutingModel;

import java.util.Collection;

import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IPedestrianExtansion;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IRichPedestrian;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.ITacticalPedestrian;
import tum.cms.sim.momentumV2.domain.model.tactical.routing.RoutingModel;
import tum.cms.sim.momentumV2.infrastructure.time.ITimeStepInformation;

/**
 * No routing: the routing state is left alone.
 */
public class NoRoutingTacticalModel extends RoutingModel
{
	@Override
	public IPedestrianExtansion onPedestrianGeneration(IRichPedestrian pedestrian)
	{
		// No extension is made, so onPedestrianRemoval has nothing to release.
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
