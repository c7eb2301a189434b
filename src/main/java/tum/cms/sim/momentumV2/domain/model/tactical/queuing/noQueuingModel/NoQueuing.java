/*
 * Assigns each tactical pedestrian a fixed spot inside its next navigation target area instead of
 * forming a queue. Only the per-pedestrian behavior step does any work; the generation, removal
 * and processing hooks are empty. A spot is chosen once, when the pedestrian has no queuing state
 * yet. It is stored together with the heading toward it and the pedestrian's last walking target,
 * and later calls leave it untouched.
 */
package tum.cms.sim.momentumV2.domain.model.tactical.queuing.noQueuingModel;

import java.util.Collection;
import java.util.List;

import tum.cms.sim.momentumV2.domain.data.layout.area.Area;
import tum.cms.sim.momentumV2.domain.data.pedestrian.state.tactical.QueuingState;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IPedestrian;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IPedestrianExtansion;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IRichPedestrian;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.ITacticalPedestrian;
import tum.cms.sim.momentumV2.domain.model.tactical.queuing.QueuingModel;
import tum.cms.sim.momentumV2.infrastructure.time.ITimeStepInformation;
import tum.cms.sim.momentumV2.utility.geometry2D.Vector2D;
import tum.cms.sim.momentumV2.utility.geometry2D.operation.GeometryAdditionals;

public class NoQueuing extends QueuingModel
{
	@Override
	public IPedestrianExtansion onPedestrianGeneration(IRichPedestrian pedestrian)
	{
		// No extension state is created for pedestrians in this model.
		return null;
	}

	@Override
	public void onPedestrianRemoval(IRichPedestrian pedestrian)
	{
		
	}

	@Override
	public void callPreProcessing(ITimeStepInformation timeStepInformation)
	{
		
	}

	@Override
	public void callPostProcessing(ITimeStepInformation timeStepInformation)
	{
		
	}

	@Override
	public void callBeforeBehavior(ITimeStepInformation timeStepInformation, Collection<IRichPedestrian> pedestrian)
	{
		
	}

	@Override
	public void callPedestrianBehavior(ITacticalPedestrian pedestrian, ITimeStepInformation timeStepInformation)
	{		
		// The queuing state acts as a once-only guard: after it has been set, this method does
		// nothing more for that pedestrian.
		if(pedestrian.getQueuingState() == null)
		{
			Area targetArea = pedestrian.getNextNavigationTarget();
			
			Vector2D position = null;
			
			// Only pedestrians sharing this target area are checked for overlap with a sampled
			// spot, so others in the polygon are not considered.
			List<IPedestrian> sameTargetPedestrians = query.findPedestrianSameTarget(pedestrian, perception, targetArea, false, 0.0);								
			
			// Samples up to 10 random points in the target polygon and keeps the first one clear of
			// the border and of the pedestrians heading there. If none is, a point inside the
			// polygon is kept anyway.
			for(int gambleIterator = 10; position == null || gambleIterator > 0; gambleIterator--)
			{
				position = GeometryAdditionals.findRandomPositionInPolygon(targetArea.getGeometry());
								
				if(position != null 
						&&	!query.isToCloseToAreaBorder(pedestrian.getBodyRadius(), 0.1, position, targetArea)
						&&	!query.isCollisionWithPedestrian(pedestrian.getBodyRadius(), 0.1, position, sameTargetPedestrians))
					break;
			}
			
			// The heading is the unit vector from the current position to the chosen spot; for
			// example, from (0,0) to (3,4) it is (0.6,0.8).
			Vector2D heading = position.subtract(pedestrian.getPosition()).getNormalized();
			
			QueuingState queuingState = new QueuingState(position, heading, pedestrian.getLastWalkingTarget());
						
			pedestrian.setQueuingState(queuingState);
		}
	}

	@Override
	public void callAfterBehavior(ITimeStepInformation timeStepInformation, Collection<IRichPedestrian> pedestrian)
	{
		
	}
}
