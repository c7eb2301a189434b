/*
 * Mirrors the layout section of the JSON; ScenarioManager builds areas and the graph from it.
 * Every list starts empty, so a missing key yields no items rather than null.
 */
package tum.cms.sim.momentumV2.configuration.scenario;

import java.util.ArrayList;
import java.util.List;

/**
 * Areas, the undirected graph (edges as pairs of vertex ids) and the pedestrians of a scenario.
 */
public class LayoutConfiguration {

	private List<AreaConfiguration> areas = new ArrayList<AreaConfiguration>();
	private List<VertexConfiguration> vertices = new ArrayList<VertexConfiguration>();
	/**
	 * Each inner list is one edge; ScenarioManager reads indexes 0 and 1, so a shorter list throws
	 * and entries past the second are ignored.
	 */
	private List<List<Integer>> edges = new ArrayList<List<Integer>>();
	private List<PedestrianConfiguration> pedestrians = new ArrayList<PedestrianConfiguration>();

	public List<AreaConfiguration> getAreas() {
		return areas;
	}

	public List<VertexConfiguration> getVertices() {
		return vertices;
	}

	public List<List<Integer>> getEdges() {
		return edges;
	}

	public List<PedestrianConfiguration> getPedestrians() {
		return pedestrians;
	}

	public static class AreaConfiguration {

		private Integer id = null;
		private String name = null;
		/** The polygon's corners as [x, y]. */
		private List<double[]> points = new ArrayList<double[]>();

		public Integer getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public List<double[]> getPoints() {
			return points;
		}
	}

	public static class VertexConfiguration {

		private Integer id = null;
		/**
		 * Primitive coordinates become 0.0 when the JSON omits them, while the boxed id stays
		 * null.
		 */
		private double x = 0.0;
		private double y = 0.0;

		public Integer getId() {
			return id;
		}

		public double getX() {
			return x;
		}

		public double getY() {
			return y;
		}
	}

	public static class PedestrianConfiguration {

		/**
		 * Primitive, so a pedestrian without an id gets 0, and several such pedestrians share it.
		 */
		private int id = 0;
		private double x = 0.0;
		private double y = 0.0;
		/**
		 * Defaults to 0.0 when absent, which gives a pedestrian no body extent.
		 */
		private double radius = 0.0;
		/** The id of the area the pedestrian heads for. */
		private Integer target = null;

		public int getId() {
			return id;
		}

		public double getX() {
			return x;
		}

		public double getY() {
			return y;
		}

		public double getRadius() {
			return radius;
		}

		public Integer getTarget() {
			return target;
		}
	}
}
