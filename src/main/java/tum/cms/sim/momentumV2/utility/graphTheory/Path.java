/*
 * Vertex sequence held by reference; getVertices returns that same list.
 */
package tum.cms.sim.momentumV2.utility.graphTheory;

import java.util.List;

/**
 * Vertices in walking order, the start first.
 */
public class Path {

	private List<Vertex> vertices = null;

	public Path(List<Vertex> vertices) {
		this.vertices = vertices;
	}

	public List<Vertex> getVertices() {
		return vertices;
	}
}
