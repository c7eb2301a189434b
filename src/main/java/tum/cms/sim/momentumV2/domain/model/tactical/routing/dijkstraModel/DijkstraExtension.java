/*
 * Finds a shortest path between two vertices with Dijkstra's algorithm over one pedestrian's own
 * edge weights. Those weights are filled lazily from the shared weight the first time an edge is
 * relaxed. From then on, changing the pedestrian's copy steers only that pedestrian.
 * removeWeightsForPedestrian drops all the copies again.
 */
package tum.cms.sim.momentumV2.domain.model.tactical.routing.dijkstraModel;

import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.PriorityQueue;

import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IPedestrianExtansion;
import tum.cms.sim.momentumV2.utility.graphTheory.Edge;
import tum.cms.sim.momentumV2.utility.graphTheory.Graph;
import tum.cms.sim.momentumV2.utility.graphTheory.Path;
import tum.cms.sim.momentumV2.utility.graphTheory.Vertex;

/**
 * One pedestrian's Dijkstra router. It routes over its own copy of the edge weights, named
 * weightName + pedestrianId and copied from weightName where absent.
 */
public class DijkstraExtension implements IPedestrianExtansion {

	private String weightName = null;
	private String pedestrianWeightName = null;

	public DijkstraExtension(String weightName, String pedestrianId) {
		this.weightName = weightName;
		this.pedestrianWeightName = weightName + pedestrianId;
	}

	public Path route(Graph graph, Vertex start, Vertex end) {
		HashMap<Vertex, Double> distances = new HashMap<Vertex, Double>();
		HashMap<Vertex, Vertex> predecessors = new HashMap<Vertex, Vertex>();
		// The comparator reads distances at comparison time, so a vertex's distance must not
		// change while it sits in the queue; hence the remove, update and re-add below.
		PriorityQueue<Vertex> queue = new PriorityQueue<Vertex>(Comparator.comparingDouble(distances::get));

		distances.put(start, 0.0);
		queue.add(start);

		while (!queue.isEmpty()) {
			Vertex current = queue.poll();

			// Stopping here is exact: with non-negative weights, the end's distance is final once
			// it is polled.
			if (current == end) {
				break;
			}
			for (Vertex successor : graph.getSuccessorVertices(current)) {
				Edge edge = graph.getEdge(current, successor);

				if (edge.getWeight(pedestrianWeightName) == null) {
					// The copy is made once per edge and pedestrian; later edits to the shared
					// weight no longer reach this pedestrian.
					edge.setWeight(pedestrianWeightName, edge.getWeight(weightName));
				}
				double distance = distances.get(current) + edge.getWeight(pedestrianWeightName);

				if (distance < distances.getOrDefault(successor, Double.MAX_VALUE)) {
					queue.remove(successor);
					distances.put(successor, distance);
					predecessors.put(successor, current);
					queue.add(successor);
				}
			}
		}
		LinkedList<Vertex> vertices = new LinkedList<Vertex>();

		// Walks the predecessors back from the end. Example: C to B and B to A give A, B, C. An
		// end that was never reached has no predecessor, so the path is the end alone, as it is
		// when start equals end.
		for (Vertex vertex = end; vertex != null; vertex = predecessors.get(vertex)) {
			vertices.addFirst(vertex);
		}
		return new Path(vertices);
	}

	public void removeWeightsForPedestrian(Graph graph) {
		for (Vertex vertex : graph.getVertices()) {
			graph.getSuccessorEdges(vertex).forEach(edge -> edge.removeWeight(pedestrianWeightName));
		}
	}
}
