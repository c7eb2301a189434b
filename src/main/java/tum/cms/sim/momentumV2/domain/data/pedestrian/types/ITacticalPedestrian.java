/*
 * The view tactical models work through: it adds replaceable queuing and routing states, the area
 * a pedestrian is bound for, and per-model extension data looked up by model instance.
 */
package tum.cms.sim.momentumV2.domain.data.pedestrian.types;

import tum.cms.sim.momentumV2.domain.data.layout.area.Area;
import tum.cms.sim.momentumV2.domain.data.pedestrian.state.tactical.QueuingState;
import tum.cms.sim.momentumV2.domain.data.pedestrian.state.tactical.RoutingState;
import tum.cms.sim.momentumV2.domain.model.IPedestrianBehavioralModel;
import tum.cms.sim.momentumV2.utility.geometry2D.Vector2D;

public interface ITacticalPedestrian extends IPedestrian {

	public QueuingState getQueuingState();
	public void setQueuingState(QueuingState queuingState);
	public RoutingState getRoutingState();
	public void setRoutingState(RoutingState routingState);
	public Area getNextNavigationTarget();
	/**
	 * The position of the routing state's next vertex; null before any routing.
	 */
	public Vector2D getLastWalkingTarget();
	/**
	 * Keyed by the model object, so a model must pass the same instance that was registered with
	 * PedestrianManager.
	 */
	public IPedestrianExtansion getExtensionState(IPedestrianBehavioralModel model);
}
