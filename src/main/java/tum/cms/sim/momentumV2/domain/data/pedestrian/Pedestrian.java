/*
 * The concrete pedestrian behind the IRichPedestrian views: id, position, body radius and
 * navigation target are fixed at construction, while routing and queuing state are replaced whole
 * through their setters. Per-model extension data lives in a map that PedestrianManager fills at
 * creation and that models read back by passing themselves as the key.
 */
package tum.cms.sim.momentumV2.domain.data.pedestrian;

import java.util.HashMap;

import tum.cms.sim.momentumV2.domain.data.layout.area.Area;
import tum.cms.sim.momentumV2.domain.data.pedestrian.state.tactical.QueuingState;
import tum.cms.sim.momentumV2.domain.data.pedestrian.state.tactical.RoutingState;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IPedestrianExtansion;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IRichPedestrian;
import tum.cms.sim.momentumV2.domain.model.IPedestrianBehavioralModel;
import tum.cms.sim.momentumV2.utility.geometry2D.Vector2D;

public class Pedestrian implements IRichPedestrian {

	private int id = 0;
	private Vector2D position = null;
	private double bodyRadius = 0.0;
	private Area nextNavigationTarget = null;
	private RoutingState routingState = null;
	private QueuingState queuingState = null;

	/** Filled by the PedestrianManager: what each extender keeps for this pedestrian. */
	HashMap<IPedestrianBehavioralModel, IPedestrianExtansion> extensionStates = new HashMap<IPedestrianBehavioralModel, IPedestrianExtansion>();

	public Pedestrian(int id, Vector2D position, double bodyRadius, Area nextNavigationTarget) {
		this.id = id;
		this.position = position;
		this.bodyRadius = bodyRadius;
		this.nextNavigationTarget = nextNavigationTarget;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public Vector2D getPosition() {
		return position;
	}

	@Override
	public double getBodyRadius() {
		return bodyRadius;
	}

	@Override
	public Area getNextNavigationTarget() {
		return nextNavigationTarget;
	}

	@Override
	public RoutingState getRoutingState() {
		return routingState;
	}

	@Override
	public void setRoutingState(RoutingState routingState) {
		this.routingState = routingState;
	}

	@Override
	public QueuingState getQueuingState() {
		return queuingState;
	}

	@Override
	public void setQueuingState(QueuingState queuingState) {
		this.queuingState = queuingState;
	}

	@Override
	public Vector2D getLastWalkingTarget() {
		// Derived rather than stored, so replacing the routing state changes the result at once; a
		// routing state whose next vertex is null throws here.
		return routingState == null ? null : routingState.getNextVertex().getGeometry();
	}

	@Override
	public IPedestrianExtansion getExtensionState(IPedestrianBehavioralModel model) {
		// Null for a model that was not registered as an extender when this pedestrian was
		// created, or whose onPedestrianGeneration returned null.
		return extensionStates.get(model);
	}
}
