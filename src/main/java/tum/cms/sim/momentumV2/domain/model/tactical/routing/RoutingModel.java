/*
 * Gives routing models two helpers. One picks the graph vertex a pedestrian starts routing from.
 * The other turns a freshly computed path into the pedestrian's next routing state and carries
 * over the vertices visited so far.
 */
package tum.cms.sim.momentumV2.domain.model.tactical.routing;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import tum.cms.sim.momentumV2.domain.data.layout.ScenarioManager;
import tum.cms.sim.momentumV2.domain.data.pedestrian.state.tactical.RoutingState;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.ITacticalPedestrian;
import tum.cms.sim.momentumV2.domain.model.support.perceptional.PerceptionalModel;
import tum.cms.sim.momentumV2.domain.model.tactical.TacticalModel;
import tum.cms.sim.momentumV2.utility.graphTheory.Path;
import tum.cms.sim.momentumV2.utility.graphTheory.Vertex;

public abstract class RoutingModel extends TacticalModel {

	/**
	 * The graph vertex nearest the pedestrian.
	 */
	protected Vertex findNavigationStartPoint(ITacticalPedestrian pedestrian, PerceptionalModel perception, ScenarioManager scenarioManager) {
		// Scans all vertices on each call; when several are equally near, the first the stream
		// yields wins. With no vertices, get throws NoSuchElementException.
		return scenarioManager.getGraph().getVertices().stream()
				.min(Comparator.comparingDouble(vertex -> vertex.getGeometry().distance(pedestrian.getPosition())))
				.get();
	}

	/**
	 * The path's start joins the visited vertices and becomes the last vertex; the path's second
	 * vertex, or the start for a path of one, becomes the next.
	 */
	protected RoutingState updateRouteState(PerceptionalModel perception, ITacticalPedestrian pedestrian, Path path) {
		List<Vertex> vertices = path.getVertices();
		// A new set on each call: the old state's vertices are copied in, and the old state's own
		// set is never changed.
		Set<Vertex> visitedVertices = new HashSet<Vertex>();

		if (pedestrian.getRoutingState() != null) {
			visitedVertices.addAll(pedestrian.getRoutingState().getVisitedVertices());
		}
		visitedVertices.add(vertices.get(0));

		// Example: path A, B, C gives last A and next B; path A alone gives last A and next A. An
		// empty path makes get(0) throw.
		return new RoutingState(visitedVertices, vertices.get(0), vertices.get(Math.min(1, vertices.size() - 1)));
	}
}
