/*
 * Base for per-pedestrian micro routing strategies, stored as pedestrian extension state. It keeps
 * the pedestrian given at construction and a perception set later. Every other method here does
 * nothing, and route returns null unless a subclass overrides it.
 */
package tum.cms.sim.momentumV2.domain.model.tactical.routing.kneidlModel.navigation;

import java.util.Set;

import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IPedestrianExtansion;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IRichPedestrian;
import tum.cms.sim.momentumV2.domain.model.support.perceptional.PerceptionalModel;
import tum.cms.sim.momentumV2.utility.graphTheory.Graph;
import tum.cms.sim.momentumV2.utility.graphTheory.Path;
import tum.cms.sim.momentumV2.utility.graphTheory.Vertex;

public abstract class MicroRoutingAlgorithm implements IPedestrianExtansion
{
	protected IRichPedestrian currentPedestrian = null;
	public IRichPedestrian getCurrentPedestrain()
	{
		return this.currentPedestrian;
	}
	
	/**
	 * The subclasses shown hand this to their weight calculator on each route call; it stays null
	 * until the setter is called.
	 */
	protected PerceptionalModel currentPerception = null;
	public void setCurrentPerception(PerceptionalModel currentPerception)
	{
		this.currentPerception = currentPerception;
	}
	
	public MicroRoutingAlgorithm(IRichPedestrian currentPedestrian)
	{
		this.currentPedestrian = currentPedestrian;
	}
	
	public void initializePedestrianWeightsForTarget(Graph graph, Vertex target)
	{
	}
	
	public void removePedestrianWeightsForTarget(Graph graph, Vertex target)
	{
	}
	
	public void initializeWeightsForTarget(Graph graph, Vertex target) {}
	
	public void initializeWeightsForGraph(Graph graph){}
	
	/**
	 * The default yields no path.
	 */
	public Path route(Graph graph, Set<Vertex> pedestrainVisitiedVertices, Vertex previousVertex, Vertex pedestrianPosition, Vertex destination)
	{return null;}
}
