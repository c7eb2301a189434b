/*
 * Builds the domain layout from a LayoutConfiguration in one pass in the constructor: areas first,
 * then graph vertices, then edges. Edges are added last, after every vertex is in the graph, since
 * they name vertices only by id.
 */
package tum.cms.sim.momentumV2.domain.data.layout;

import java.util.HashMap;
import java.util.List;

import tum.cms.sim.momentumV2.configuration.scenario.LayoutConfiguration;
import tum.cms.sim.momentumV2.configuration.scenario.LayoutConfiguration.AreaConfiguration;
import tum.cms.sim.momentumV2.configuration.scenario.LayoutConfiguration.VertexConfiguration;
import tum.cms.sim.momentumV2.domain.data.layout.area.Area;
import tum.cms.sim.momentumV2.utility.geometry2D.Polygon2D;
import tum.cms.sim.momentumV2.utility.geometry2D.Vector2D;
import tum.cms.sim.momentumV2.utility.graphTheory.Graph;
import tum.cms.sim.momentumV2.utility.graphTheory.Vertex;

/**
 * The areas and the navigation graph of the layout.
 */
public class ScenarioManager {

	private HashMap<Integer, Area> areas = new HashMap<Integer, Area>();
	private Graph graph = new Graph();

	public ScenarioManager(LayoutConfiguration layout) {
		for (AreaConfiguration areaConfiguration : layout.getAreas()) {
			// Each [x, y] array becomes a Vector2D; entries after index 1 are ignored and a
			// shorter array throws.
			Area area = new Area(new Polygon2D(areaConfiguration.getPoints().stream().map(point -> new Vector2D(point[0], point[1])).toList()));
			area.setId(areaConfiguration.getId());
			area.setName(areaConfiguration.getName());
			// Keyed by the id just set, so a later area with the same id replaces the earlier one.
			areas.put(area.getId(), area);
		}
		for (VertexConfiguration vertex : layout.getVertices()) {
			graph.addVertex(new Vertex(vertex.getId(), new Vector2D(vertex.getX(), vertex.getY())));
		}
		// Only the first two ids of each list are used, e.g. [3, 7] joins vertices 3 and 7.
		for (List<Integer> edge : layout.getEdges()) {
			graph.addEdge(edge.get(0), edge.get(1));
		}
	}

	public Graph getGraph() {
		return graph;
	}

	/**
	 * Returns null for an id that no configured area has.
	 */
	public Area getArea(Integer id) {
		return areas.get(id);
	}
}
