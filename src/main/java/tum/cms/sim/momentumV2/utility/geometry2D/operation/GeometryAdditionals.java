/*
 * Draws one point uniformly from the polygon's bounding box and keeps it only if the polygon
 * contains it, so callers needing a point must retry on null.
 */
package tum.cms.sim.momentumV2.utility.geometry2D.operation;

import java.util.concurrent.ThreadLocalRandom;

import tum.cms.sim.momentumV2.utility.geometry2D.Polygon2D;
import tum.cms.sim.momentumV2.utility.geometry2D.Vector2D;

public class GeometryAdditionals {

	/**
	 * One random point of the polygon's bounds; null when it lies outside the polygon.
	 */
	public static Vector2D findRandomPositionInPolygon(Polygon2D polygon) {
		Vector2D minimum = polygon.getMinimum();
		Vector2D maximum = polygon.getMaximum();
		ThreadLocalRandom random = ThreadLocalRandom.current();
		// nextDouble lies in [0,1): bounds (0,0)-(10,4) with draws 0.5 and 0.25 give (5,1).
		Vector2D position = new Vector2D(minimum.getX() + random.nextDouble() * (maximum.getX() - minimum.getX()),
				minimum.getY() + random.nextDouble() * (maximum.getY() - minimum.getY()));

		return polygon.contains(position) ? position : null;
	}
}
