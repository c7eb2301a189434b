/*
 * Routes every pedestrian once per step. It finds the vertex nearest the pedestrian and maps the
 * pedestrian's next navigation target to its graph vertex. The pedestrian's own algorithm, created
 * at generation and kept as its extension state, then picks a path from the visited vertices and
 * the last vertex. The result becomes the new routing state. The graph is fetched once per step in
 * pre-processing, and each destination's weights are set up once under a lock, because pedestrians
 * run in parallel.
 */
package tum.cms.sim.momentumV2.domain.model.tactical.routing.kneidlModel;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import tum.cms.sim.momentumV2.domain.data.pedestrian.state.tactical.RoutingState;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IPedestrianExtansion;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IRichPedestrian;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.ITacticalPedestrian;
import tum.cms.sim.momentumV2.domain.model.tactical.routing.RoutingModel;
import tum.cms.sim.momentumV2.domain.model.tactical.routing.kneidlModel.navigation.KneidlIterativeWeightCalculator;
import tum.cms.sim.momentumV2.domain.model.tactical.routing.kneidlModel.navigation.MicroRoutingAlgorithm;
import tum.cms.sim.momentumV2.domain.model.tactical.routing.kneidlModel.navigation.antGbSallNavigation.MicroAntGbSall;
import tum.cms.sim.momentumV2.domain.model.tactical.routing.kneidlModel.navigation.antOptimizationNavigation.AntOptimizationColonyWeightCalculator;
import tum.cms.sim.momentumV2.domain.model.tactical.routing.kneidlModel.navigation.antOptimizationNavigation.MicroAntOptimizationColony;
import tum.cms.sim.momentumV2.infrastructure.time.ITimeStepInformation;
import tum.cms.sim.momentumV2.utility.graphTheory.Graph;
import tum.cms.sim.momentumV2.utility.graphTheory.Path;
import tum.cms.sim.momentumV2.utility.graphTheory.Vertex;

/**
 * Routes each pedestrian one vertex at a time with its own micro routing algorithm: the ant
 * colony, or MicroAntGbSall where the property navigation is antGbSall.
 */
public class KneidTacticalModel extends RoutingModel
{
	/**
	 * Set in callPreProcessing each step and then only read by all the pedestrian calls of that
	 * step.
	 */
	private Graph graph = null;

	/**
	 * The destinations whose pheromones are initialized; all pedestrians of a target share them.
	 */
	private Set<Vertex> initializedTargets = new HashSet<Vertex>();

	@Override
	public IPedestrianExtansion onPedestrianGeneration(IRichPedestrian pedestrian)
	{
		MicroRoutingAlgorithm algorithm = null;

		// The constant comes first, so a null property also falls through to the ant colony.
		if("antGbSall".equals(properties.getStringProperty("navigation")))
			algorithm = new MicroAntGbSall(new KneidlIterativeWeightCalculator(), pedestrian);
		else
			algorithm = new MicroAntOptimizationColony(new AntOptimizationColonyWeightCalculator(), pedestrian);

		// Perception is read at generation, so setPerception must run before any pedestrian is
		// created.
		algorithm.setCurrentPerception(perception);
		return algorithm;
	}

	@Override
	public void onPedestrianRemoval(IRichPedestrian pedestrian) {}

	@Override
	public void callPreProcessing(ITimeStepInformation timeStepInformation)
	{
		graph = scenarioManager.getGraph();
	}

	@Override
	public void callBeforeBehavior(ITimeStepInformation timeStepInformation, Collection<IRichPedestrian> pedestrian) {}

	@Override
	public void callPedestrianBehavior(ITacticalPedestrian pedestrian, ITimeStepInformation timeStepInformation)
	{
		Vertex start = findNavigationStartPoint(pedestrian, perception, scenarioManager);
		Vertex destination = graph.getGeometryVertex(pedestrian.getNextNavigationTarget().getGeometry());
		MicroRoutingAlgorithm algorithm = (MicroRoutingAlgorithm)pedestrian.getExtensionState(this);

		// The check and the setup form one step under the lock. Two threads that route to the same
		// new target therefore set it up once, with the weights written by whichever pedestrian's
		// algorithm got there first.
		synchronized(initializedTargets)
		{
			if(initializedTargets.add(destination))
				algorithm.initializeWeightsForTarget(graph, destination);
		}

		RoutingState routingState = pedestrian.getRoutingState();
		// A pedestrian routed for the first time has no state, so it starts with no visited
		// vertices and no last vertex.
		Set<Vertex> visitedVertices = routingState == null ? new HashSet<Vertex>() : routingState.getVisitedVertices();
		Vertex lastVertex = routingState == null ? null : routingState.getLastVertex();

		// The old state's own visited set goes to the algorithm; updateRouteState then builds a
		// fresh set from it.
		Path route = algorithm.route(graph, visitedVertices, lastVertex, start, destination);
		pedestrian.setRoutingState(updateRouteState(perception, pedestrian, route));
	}

	@Override
	public void callAfterBehavior(ITimeStepInformation timeStepInformation, Collection<IRichPedestrian> pedestrian) {}

	@Override
	public void callPostProcessing(ITimeStepInformation timeStepInformation) {}
}
