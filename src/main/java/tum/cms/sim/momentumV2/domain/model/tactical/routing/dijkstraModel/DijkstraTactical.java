/*
 * Routes each pedestrian along the shortest path in the scenario's visibility graph, where an edge
 * costs its straight-line length. Pre-processing fetches the graph and writes those costs under
 * one shared weight name. Each pedestrian then gets its own DijkstraExtension, keyed by its id,
 * which computes the route on every behavior step and removes its weights from the graph when the
 * pedestrian is removed. Pre-processing must run before any pedestrian is routed or removed, since
 * both read the graph field it sets.
 */
package tum.cms.sim.momentumV2.domain.model.tactical.routing.dijkstraModel;

import java.util.Collection;

import tum.cms.sim.momentumV2.domain.data.pedestrian.state.tactical.RoutingState;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IPedestrianExtansion;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IRichPedestrian;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.ITacticalPedestrian;
import tum.cms.sim.momentumV2.domain.model.tactical.routing.RoutingModel;
import tum.cms.sim.momentumV2.infrastructure.time.ITimeStepInformation;
import tum.cms.sim.momentumV2.utility.graphTheory.Edge;
import tum.cms.sim.momentumV2.utility.graphTheory.Graph;
import tum.cms.sim.momentumV2.utility.graphTheory.Path;
import tum.cms.sim.momentumV2.utility.graphTheory.Vertex;

public class DijkstraTactical extends RoutingModel
{
	private static String weightName = "dijkstraWeight";
	
	private Graph visibilityGraph = null;
			
	@Override	
	public void callPreProcessing(ITimeStepInformation timeStepInformation)
	{	
		visibilityGraph = scenarioManager.getGraph();
		
		initializeEdgeWeights(visibilityGraph, weightName);
	}

	@Override
	public IPedestrianExtansion onPedestrianGeneration(IRichPedestrian pedestrian)
	{		
		return new DijkstraExtension(weightName, Integer.toString(pedestrian.getId()));
	}

	@Override
	public void onPedestrianRemoval(IRichPedestrian pedestrian)
	{
		((DijkstraExtension)pedestrian.getExtensionState(this)).removeWeightsForPedestrian(visibilityGraph);
	}

	@Override
	public void callBeforeBehavior(ITimeStepInformation timeStepInformation, Collection<IRichPedestrian> pedestrian){}

	@Override
	public void callPedestrianBehavior(ITacticalPedestrian pedestrian, ITimeStepInformation timeStepInformation)
	{
		Vertex start = findNavigationStartPoint(pedestrian, super.perception, scenarioManager);
		// The destination is the graph vertex whose geometry matches the geometry of the
		// pedestrian's next target area.
		Vertex end = visibilityGraph.getGeometryVertex(pedestrian.getNextNavigationTarget().getGeometry());		
		
		DijkstraExtension router = (DijkstraExtension)pedestrian.getExtensionState(this);
		
		Path route = router.route(visibilityGraph, start, end);
						
		// The computed path is turned into routing state using the current perception, and that
		// state replaces the pedestrian's previous one.
		RoutingState routingState = this.updateRouteState(super.perception, pedestrian, route);
		
		pedestrian.setRoutingState(routingState);
	}

	@Override
	public void callAfterBehavior(ITimeStepInformation timeStepInformation, Collection<IRichPedestrian> pedestrian){}
	
	@Override
	public void callPostProcessing(ITimeStepInformation timeStepInformation){}
	
	private void initializeEdgeWeights(Graph graph, String edgeWeightName)
	{
		Edge edge = null;
		
		for(Vertex current : graph.getVertices())
		{
			for(Vertex successor : graph.getSuccessorVertices(current))
			{
				// Self-loops are skipped, so they never receive this weight.
				if(current == successor)
					continue;
				
				edge = graph.getEdge(current, successor);
				
				// The cost is the Euclidean distance; for example, vertices at (0,0) and (3,4) get
				// 5. Each ordered successor pair is visited, so an edge is written once for every
				// direction in which it appears.
				edge.setWeight(edgeWeightName, current.euklidDistanceBetweenVertex(successor));
			}
		}
	}
}
