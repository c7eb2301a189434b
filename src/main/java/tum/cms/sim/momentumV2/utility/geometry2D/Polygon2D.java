/*
 * Polygon geometry over a corner list held by reference: containment by ray casting, distance to
 * the nearest edge, and bounds. Both loops pair each corner with its predecessor, starting with
 * last-to-first, so the closing edge is always included.
 */
package tum.cms.sim.momentumV2.utility.geometry2D;

import java.util.List;

/**
 * A closed polygon given by its corners in order.
 */
public class Polygon2D {

	private List<Vector2D> corners = null;

	public Polygon2D(List<Vector2D> corners) {
		this.corners = corners;
	}

	/**
	 * Even-odd rule: a ray to the right crosses the border an odd number of times.
	 */
	public boolean contains(Vector2D point) {
		boolean inside = false;

		for (int current = 0, previous = corners.size() - 1; current < corners.size(); previous = current++) {
			Vector2D a = corners.get(current);
			Vector2D b = corners.get(previous);

			// Counts edges that straddle the point's horizontal line, a test that also keeps the
			// divisor nonzero, and cross it right of the point; for the square (0,0)-(2,2) and
			// point (1,1) only the edge at x = 2 counts, one flip, so inside.
			if ((a.getY() > point.getY()) != (b.getY() > point.getY())
					&& point.getX() < (b.getX() - a.getX()) * (point.getY() - a.getY()) / (b.getY() - a.getY()) + a.getX()) {
				inside = !inside;
			}
		}
		return inside;
	}

	public double distanceToBorder(Vector2D point) {
		double distance = Double.MAX_VALUE;

		for (int current = 0, previous = corners.size() - 1; current < corners.size(); previous = current++) {
			Vector2D start = corners.get(previous);
			Vector2D segment = corners.get(current).subtract(start);
			Vector2D toPoint = point.subtract(start);
			double projection = (toPoint.getX() * segment.getX() + toPoint.getY() * segment.getY())
					/ (segment.getX() * segment.getX() + segment.getY() * segment.getY());
			// Clamping keeps the nearest point on the segment: segment (0,0)-(4,0) and point (6,3)
			// give 1.5, clamped to 1, so the distance is about 3.61.
			projection = Math.max(0.0, Math.min(1.0, projection));
			Vector2D nearest = new Vector2D(start.getX() + projection * segment.getX(), start.getY() + projection * segment.getY());
			distance = Math.min(distance, point.distance(nearest));
		}
		return distance;
	}

	/**
	 * The lower left corner of the bounds.
	 */
	public Vector2D getMinimum() {
		return new Vector2D(corners.stream().mapToDouble(Vector2D::getX).min().getAsDouble(),
				corners.stream().mapToDouble(Vector2D::getY).min().getAsDouble());
	}

	/**
	 * The upper right corner of the bounds.
	 */
	public Vector2D getMaximum() {
		return new Vector2D(corners.stream().mapToDouble(Vector2D::getX).max().getAsDouble(),
				corners.stream().mapToDouble(Vector2D::getY).max().getAsDouble());
	}
}
