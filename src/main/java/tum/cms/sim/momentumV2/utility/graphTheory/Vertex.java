/*
 * Graph node of an id and a position, compared by identity, with distance and angle helpers over
 * the positions.
 */
package tum.cms.sim.momentumV2.utility.graphTheory;

import tum.cms.sim.momentumV2.utility.geometry2D.Vector2D;

public class Vertex {

	private Integer id = null;
	private Vector2D geometry = null;

	public Vertex(Integer id, Vector2D geometry) {
		this.id = id;
		this.geometry = geometry;
	}

	public Integer getId() {
		return id;
	}

	public Vector2D getGeometry() {
		return geometry;
	}

	public double euklidDistanceBetweenVertex(Vertex other) {
		return geometry.distance(other.geometry);
	}

	/**
	 * The angle at this vertex between the directions to first and to second, from 0 to pi.
	 */
	public double angleBetweenVertex(Vertex first, Vertex second) {
		Vector2D toFirst = first.geometry.subtract(geometry);
		Vector2D toSecond = second.geometry.subtract(geometry);

		// atan2 of the cross and dot products, made absolute so the order of first and second does
		// not matter: at (0,0) with (1,0) and (0,1) it gives pi/2.
		return Math.abs(Math.atan2(toFirst.getX() * toSecond.getY() - toFirst.getY() * toSecond.getX(),
				toFirst.getX() * toSecond.getX() + toFirst.getY() * toSecond.getY()));
	}
}
