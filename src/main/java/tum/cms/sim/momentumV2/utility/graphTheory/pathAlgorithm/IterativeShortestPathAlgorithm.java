/*
 * One routing step over a Graph: the calculator weighs the unvisited successors of current in
 * graph order, the selector picks one, and the calculator is told of the choice. The caller owns
 * visited and must add chosen vertices itself, since this method only reads it.
 */
package tum.cms.sim.momentumV2.utility.graphTheory.pathAlgorithm;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import tum.cms.sim.momentumV2.utility.graphTheory.Graph;
import tum.cms.sim.momentumV2.utility.graphTheory.Path;
import tum.cms.sim.momentumV2.utility.graphTheory.Vertex;
import tum.cms.sim.momentumV2.utility.graphTheory.pathAlgorithm.selectorOperation.IVertexSelector;

/**
 * Finds the path one vertex at a time: the calculator weighs the unvisited successors, the selector
 * picks one.
 */
public class IterativeShortestPathAlgorithm {

	private IIterativeWeightCalculator calculator = null;
	private IVertexSelector selector = null;

	public IterativeShortestPathAlgorithm(IIterativeWeightCalculator calculator, IVertexSelector selector) {
		this.calculator = calculator;
		this.selector = selector;
	}

	/**
	 * The path from current to the picked successor; just current at the destination or when every
	 * successor was visited.
	 */
	public Path calculateNextPath(Graph graph, Set<Vertex> visited, Vertex previous, Vertex current, Vertex destination) {
		// Reference comparison; the calculator is not called at all here.
		if (current == destination) {
			return new Path(List.of(current));
		}
		calculator.preCalculateWeight(graph, previous, current, destination);

		LinkedHashMap<Vertex, Double> weightedSuccessors = new LinkedHashMap<Vertex, Double>();

		for (Vertex successor : graph.getSuccessorVertices(current)) {
			if (!visited.contains(successor)) {
				weightedSuccessors.put(successor, calculator.calculateWeight(graph, previous, destination, current, successor));
			}
		}
		// A dead end gives the same one-vertex path as arrival, so callers tell the two apart by
		// comparing current with destination.
		if (weightedSuccessors.isEmpty()) {
			return new Path(List.of(current));
		}
		Vertex next = selector.selectVertex(weightedSuccessors);
		// The weight passed on is the one calculateWeight gave for that vertex.
		calculator.updateWeight(graph, weightedSuccessors.get(next), previous, destination, current, next);

		return new Path(List.of(current, next));
	}
}
