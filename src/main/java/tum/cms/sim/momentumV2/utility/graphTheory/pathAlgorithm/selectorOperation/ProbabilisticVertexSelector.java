/*
 * Roulette-wheel choice over the entries in map order; an empty map gives null.
 */
package tum.cms.sim.momentumV2.utility.graphTheory.pathAlgorithm.selectorOperation;

import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import tum.cms.sim.momentumV2.utility.graphTheory.Vertex;

/**
 * Picks at random in proportion to the weights. A weight of Double.MAX_VALUE marks the
 * destination, which is always taken.
 */
public class ProbabilisticVertexSelector implements IVertexSelector {

	@Override
	public Vertex selectVertex(Map<Vertex, Double> weightedVertices) {
		Vertex selected = null;
		double remaining = ThreadLocalRandom.current().nextDouble() * weightedVertices.values().stream().mapToDouble(weight -> weight).sum();

		for (Map.Entry<Vertex, Double> weightedVertex : weightedVertices.entrySet()) {
			if (weightedVertex.getValue() == Double.MAX_VALUE) {
				return weightedVertex.getKey();
			}
			// Keeps the last entry reached while the draw is unspent: with weights A=1 and B=3, a
			// draw of 2 takes A, then B; a draw of 0.4 stays on A, so A wins a quarter of the
			// time.
			if (selected == null || remaining >= 0.0) {
				selected = weightedVertex.getKey();
			}
			remaining -= weightedVertex.getValue();
		}
		return selected;
	}
}
