/*
 * The basic read-only view of a pedestrian: identity, position and body size.
 */
package tum.cms.sim.momentumV2.domain.data.pedestrian.types;

import tum.cms.sim.momentumV2.utility.geometry2D.Vector2D;

public interface IPedestrian {

	public int getId();
	public Vector2D getPosition();
	public double getBodyRadius();
}
