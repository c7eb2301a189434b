/*
 * Picks a pedestrian's next path with an iterative shortest-path search that chooses among
 * candidate vertices with a probabilistic selector, driven by a pheromone-style weight calculator.
 * The same calculator object is held twice: once as the weight calculator for routing, and once as
 * the initializer that seeds each target's edge weights. Routing toward a target reads the weights
 * that initializeWeightsForTarget seeds.
 */
package tum.cms.sim.momentumV2.domain.model.tactical.routing.kneidlModel.navigation.antOptimizationNavigation;

import java.util.Set;

import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IRichPedestrian;
import tum.cms.sim.momentumV2.domain.model.tactical.routing.kneidlModel.navigation.KneidlIterativeWeightCalculator;
import tum.cms.sim.momentumV2.domain.model.tactical.routing.kneidlModel.navigation.MicroRoutingAlgorithm;
import tum.cms.sim.momentumV2.domain.model.tactical.routing.kneidlModel.navigation.weightTypes.IHandleTargetWeightsForGraph;
import tum.cms.sim.momentumV2.utility.graphTheory.Graph;
import tum.cms.sim.momentumV2.utility.graphTheory.Path;
import tum.cms.sim.momentumV2.utility.graphTheory.Vertex;
import tum.cms.sim.momentumV2.utility.graphTheory.pathAlgorithm.IterativeShortestPathAlgorithm;
import tum.cms.sim.momentumV2.utility.graphTheory.pathAlgorithm.selectorOperation.ProbabilisticVertexSelector;

public class MicroAntOptimizationColony extends MicroRoutingAlgorithm
{
	private IterativeShortestPathAlgorithm algorithm = null;
	private IHandleTargetWeightsForGraph targetWeightInitilizer = null;
	private KneidlIterativeWeightCalculator weightCalculator = null;
	
	public MicroAntOptimizationColony(KneidlIterativeWeightCalculator weightCalculator, IRichPedestrian currentPedestrian)
	{		
		super(currentPedestrian);
		
		// The calculator must also implement IHandleTargetWeightsForGraph; otherwise this cast
		// throws ClassCastException during construction.
		this.targetWeightInitilizer = (IHandleTargetWeightsForGraph)weightCalculator;	
		this.weightCalculator = weightCalculator;
		this.weightCalculator.setCurrentPedestrian(currentPedestrian);
		this.algorithm = new IterativeShortestPathAlgorithm(weightCalculator, new ProbabilisticVertexSelector());
	}
	
	@Override
	public Path route(Graph graph, Set<Vertex> pedestrainVisitiedVertices, Vertex previousVertex, Vertex pedestrianPosition, Vertex destination)
	{
		// Perception lives in the calculator, so it is refreshed before every search.
		this.weightCalculator.setCurrentPerception(this.currentPerception);
		return algorithm.calculateNextPath(graph, pedestrainVisitiedVertices, previousVertex, pedestrianPosition, destination);
	}
	
	@Override
	public void initializeWeightsForTarget(Graph graph, Vertex target)
	{
		// Overrides the base no-op so that seeding reaches the calculator.
		this.targetWeightInitilizer.initializeWeightsForTarget(graph, target);
	}
}
