/*
 * The lowest weight wins, with ties going to the first entry in map order; an empty map throws
 * NoSuchElementException.
 */
package tum.cms.sim.momentumV2.utility.graphTheory.pathAlgorithm.selectorOperation;

import java.util.Map;

import tum.cms.sim.momentumV2.utility.graphTheory.Vertex;

public class SmallestVertexSelector implements IVertexSelector {

	@Override
	public Vertex selectVertex(Map<Vertex, Double> weightedVertices) {
		return weightedVertices.entrySet().stream().min(Map.Entry.comparingByValue()).get().getKey();
	}
}
