/*
 * Per step, IterativeShortestPathAlgorithm calls preCalculateWeight once, calculateWeight for each
 * unvisited successor, then updateWeight for the chosen one with its weight; in the latter two,
 * target comes before current.
 */
package tum.cms.sim.momentumV2.utility.graphTheory.pathAlgorithm;

import tum.cms.sim.momentumV2.utility.graphTheory.Graph;
import tum.cms.sim.momentumV2.utility.graphTheory.Vertex;

/**
 * Weighs the successors of one vertex for IterativeShortestPathAlgorithm.
 */
public interface IIterativeWeightCalculator {

	public void preCalculateWeight(Graph graph, Vertex previousVertex, Vertex current, Vertex target);
	public double calculateWeight(Graph graph, Vertex previousVertex, Vertex target, Vertex current, Vertex successor);
	public void updateWeight(Graph graph, double calculatedWeight, Vertex previousVertex, Vertex target, Vertex current, Vertex successor);
}
