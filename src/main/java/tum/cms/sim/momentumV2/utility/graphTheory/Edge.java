/*
 * Named weights of one edge, kept in a ConcurrentHashMap so that concurrent updates are atomic per
 * name.
 */
package tum.cms.sim.momentumV2.utility.graphTheory;

import java.util.concurrent.ConcurrentHashMap;

/**
 * An edge with named weights. Threads may change the weights at the same time.
 */
public class Edge {

	private ConcurrentHashMap<String, Double> weights = new ConcurrentHashMap<String, Double>();

	public Double getWeight(String name) {
		return weights.get(name);
	}

	public void setWeight(String name, double weight) {
		weights.put(name, weight);
	}

	public void increaseWeight(String name, double increase) {
		// A missing name starts at the increase: absent, then +2, then +3 gives 5.
		weights.merge(name, increase, Double::sum);
	}

	public void removeWeight(String name) {
		weights.remove(name);
	}
}
