/*
 * Computes Kneidl routing weights from per-target pheromone values kept on graph edges, under a
 * name built from a fixed seed plus the target vertex id. The weights for a target are first set
 * to a start value on every edge. preCalculateWeight then caches the largest pheromone among the
 * current vertex's outgoing edges, and calculateWeight divides by it, so preCalculateWeight must
 * run for the same vertex first. Each traversal adds a fixed pheromone increment to the edge used.
 */
package tum.cms.sim.momentumV2.domain.model.tactical.routing.kneidlModel.navigation.antOptimizationNavigation;

import tum.cms.sim.momentumV2.domain.model.tactical.routing.kneidlModel.KneidlConstant;
import tum.cms.sim.momentumV2.domain.model.tactical.routing.kneidlModel.navigation.KneidlIterativeWeightCalculator;
import tum.cms.sim.momentumV2.domain.model.tactical.routing.kneidlModel.navigation.weightTypes.IHandleTargetWeightsForGraph;
import tum.cms.sim.momentumV2.utility.graphTheory.Edge;
import tum.cms.sim.momentumV2.utility.graphTheory.Graph;
import tum.cms.sim.momentumV2.utility.graphTheory.Vertex;

//This optimization model uses pheromones to define the sight weight while searching for the optimal path
public class AntOptimizationColonyWeightCalculator extends KneidlIterativeWeightCalculator implements IHandleTargetWeightsForGraph
{	
	private double currentMaxPheromone = 0;
	
	@Override
	public void preCalculateWeight(Graph graph, Vertex previousVertex, Vertex current, Vertex target)
	{
		String targetWeightName = target.getId().toString();
		
		this.currentMaxPheromone = 
				graph.getSuccessorEdges(current)
				.stream()
				.mapToDouble(edge -> edge.getWeight(KneidlConstant.AntOptColonyEdgePheromoneWeightNameSeed + targetWeightName)).max()
				.getAsDouble();
	}
	
	@Override
	public double calculateWeight(Graph graph, Vertex previousVertex, Vertex target, Vertex current, Vertex successor)
	{			
		// Returning early also avoids dividing by the target's zero distance to itself below.
		if(successor == target)
			return Double.MAX_VALUE;
		
		Edge edge = graph.getEdge(current, successor);
		
		String targetWeightName = target.getId().toString();
		
		double pheromoneOnEdge = edge.getWeight(KneidlConstant.AntOptColonyEdgePheromoneWeightNameSeed + targetWeightName);
		double weightPheromone = pheromoneOnEdge / currentMaxPheromone;
		
		double weightAngle = (successor.angleBetweenVertex(current, target) / Math.PI);
		double weightEnhancement = current.euklidDistanceBetweenVertex(target) / successor.euklidDistanceBetweenVertex(target);						
			
		// For example, pheromone 3 out of a maximum of 6 gives 0.5, an angle of π/2 gives 0.5, and
		// moving from 10 to 5 units away from the target gives 2, so the weight is 0.5.
		return weightAngle * weightEnhancement * weightPheromone;
	}
	
	@Override
	public void updateWeight(Graph graph, double calculatedWeight, Vertex previousVertex, Vertex target, Vertex current, Vertex successor)
	{
		Edge edge = graph.getEdge(current, successor);
		
		String targetWeightName = target.getId().toString();
		
		edge.increaseWeight(KneidlConstant.AntOptColonyEdgePheromoneWeightNameSeed + targetWeightName, KneidlConstant.PheromoneUpdate);
	}

	@Override
	public void initializeWeightsForTarget(Graph graph, Vertex target)
	{
		String targetWeightName = target.getId().toString();
				
		for(Vertex vertex : graph.getVertices())
		{
			for(Edge edge : graph.getSuccessorEdges(vertex))
				edge.setWeight(KneidlConstant.AntOptColonyEdgePheromoneWeightNameSeed + targetWeightName, KneidlConstant.PheromoneStartWeight);
		}	
	}
}
