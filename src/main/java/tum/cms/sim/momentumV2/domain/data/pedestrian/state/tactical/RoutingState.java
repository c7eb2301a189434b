/*
 * Routing progress of one pedestrian: the vertices already visited, the one last reached and the
 * one to head for next. The set is kept by reference, so changes made to it elsewhere show here
 * too.
 */
package tum.cms.sim.momentumV2.domain.data.pedestrian.state.tactical;

import java.util.Set;

import tum.cms.sim.momentumV2.utility.graphTheory.Vertex;

public class RoutingState {

	private Set<Vertex> visitedVertices = null;
	private Vertex lastVertex = null;
	private Vertex nextVertex = null;

	public RoutingState(Set<Vertex> visitedVertices, Vertex lastVertex, Vertex nextVertex) {
		this.visitedVertices = visitedVertices;
		this.lastVertex = lastVertex;
		this.nextVertex = nextVertex;
	}

	public Set<Vertex> getVisitedVertices() {
		return visitedVertices;
	}

	public Vertex getLastVertex() {
		return lastVertex;
	}

	public Vertex getNextVertex() {
		return nextVertex;
	}
}
