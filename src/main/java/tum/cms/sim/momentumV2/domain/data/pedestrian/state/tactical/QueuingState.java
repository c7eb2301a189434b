/*
 * Snapshot of one pedestrian's place in a queue: position, heading and the walking target it held,
 * all set at construction with no setters; a change means building a new state and setting it on
 * the pedestrian.
 */
package tum.cms.sim.momentumV2.domain.data.pedestrian.state.tactical;

import tum.cms.sim.momentumV2.utility.geometry2D.Vector2D;

public class QueuingState {

	private Vector2D position = null;
	private Vector2D heading = null;
	private Vector2D lastWalkingTarget = null;

	public QueuingState(Vector2D position, Vector2D heading, Vector2D lastWalkingTarget) {
		this.position = position;
		this.heading = heading;
		this.lastWalkingTarget = lastWalkingTarget;
	}

	public Vector2D getPosition() {
		return position;
	}

	public Vector2D getHeading() {
		return heading;
	}
}
