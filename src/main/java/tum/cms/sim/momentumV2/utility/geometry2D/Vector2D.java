/*
 * Immutable 2D vector; operations return new instances, distance is the length of the difference,
 * and normalizing a zero vector yields NaN components.
 */
package tum.cms.sim.momentumV2.utility.geometry2D;

public class Vector2D {

	private final double x;
	private final double y;

	public Vector2D(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public Vector2D subtract(Vector2D other) {
		return new Vector2D(x - other.x, y - other.y);
	}

	public double getLength() {
		return Math.hypot(x, y);
	}

	public Vector2D getNormalized() {
		return new Vector2D(x / getLength(), y / getLength());
	}

	public double distance(Vector2D other) {
		return subtract(other).getLength();
	}
}
