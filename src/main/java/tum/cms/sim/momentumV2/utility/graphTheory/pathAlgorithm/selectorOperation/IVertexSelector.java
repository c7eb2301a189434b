/*
 * Picks one vertex from a candidate-to-weight map, which the algorithm never passes empty.
 */
package tum.cms.sim.momentumV2.utility.graphTheory.pathAlgorithm.selectorOperation;

import java.util.Map;

import tum.cms.sim.momentumV2.utility.graphTheory.Vertex;

public interface IVertexSelector {

	public Vertex selectVertex(Map<Vertex, Double> weightedVertices);
}
