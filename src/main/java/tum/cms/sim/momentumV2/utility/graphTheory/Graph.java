/*
 * Undirected graph as an id-to-vertex map plus one adjacency map per vertex, both in insertion
 * order. addEdge stores one Edge under both directions, so weights written via getEdge(a, b) are
 * read via getEdge(b, a); both vertices must be added first.
 */
package tum.cms.sim.momentumV2.utility.graphTheory;

import java.util.Collection;
import java.util.LinkedHashMap;

import tum.cms.sim.momentumV2.utility.geometry2D.Polygon2D;

/**
 * An undirected graph: both directions of a connection share one edge.
 */
public class Graph {

	private LinkedHashMap<Integer, Vertex> vertices = new LinkedHashMap<Integer, Vertex>();
	/**
	 * Keyed by Vertex instances; Vertex defines no equals, so lookups need the very object stored
	 * here.
	 */
	private LinkedHashMap<Vertex, LinkedHashMap<Vertex, Edge>> successors = new LinkedHashMap<Vertex, LinkedHashMap<Vertex, Edge>>();

	public void addVertex(Vertex vertex) {
		vertices.put(vertex.getId(), vertex);
		successors.put(vertex, new LinkedHashMap<Vertex, Edge>());
	}

	public void addEdge(Integer firstId, Integer secondId) {
		Edge edge = new Edge();
		successors.get(vertices.get(firstId)).put(vertices.get(secondId), edge);
		// Adding the same pair again replaces the shared edge and its weights in both directions.
		successors.get(vertices.get(secondId)).put(vertices.get(firstId), edge);
	}

	public Collection<Vertex> getVertices() {
		return vertices.values();
	}

	public Collection<Vertex> getSuccessorVertices(Vertex vertex) {
		return successors.get(vertex).keySet();
	}

	public Collection<Edge> getSuccessorEdges(Vertex vertex) {
		return successors.get(vertex).values();
	}

	public Edge getEdge(Vertex from, Vertex to) {
		return successors.get(from).get(to);
	}

	/**
	 * The vertex that lies inside the polygon.
	 */
	public Vertex getGeometryVertex(Polygon2D polygon) {
		return vertices.values().stream().filter(vertex -> polygon.contains(vertex.getGeometry())).findFirst().orElse(null);
	}
}
