/*
 * Picks a pedestrian's next path with an iterative shortest-path search. The search chooses among
 * candidates with a smallest-vertex selector and takes its weights from the Kneidl weight
 * calculator it is given. Routing first copies the current perception into that calculator and
 * then delegates to the search.
 */
package tum.cms.sim.momentumV2.domain.model.tactical.routing.kneidlModel.navigation.antGbSallNavigation;

import java.util.Set;

import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IRichPedestrian;
import tum.cms.sim.momentumV2.domain.model.tactical.routing.kneidlModel.navigation.KneidlIterativeWeightCalculator;
import tum.cms.sim.momentumV2.domain.model.tactical.routing.kneidlModel.navigation.MicroRoutingAlgorithm;
import tum.cms.sim.momentumV2.utility.graphTheory.Graph;
import tum.cms.sim.momentumV2.utility.graphTheory.Path;
import tum.cms.sim.momentumV2.utility.graphTheory.Vertex;
import tum.cms.sim.momentumV2.utility.graphTheory.pathAlgorithm.IterativeShortestPathAlgorithm;
import tum.cms.sim.momentumV2.utility.graphTheory.pathAlgorithm.selectorOperation.SmallestVertexSelector;

public class MicroAntGbSall extends MicroRoutingAlgorithm
{
	private IterativeShortestPathAlgorithm algorithm = null;
	private KneidlIterativeWeightCalculator weightCalculator = null;
	
	public MicroAntGbSall(KneidlIterativeWeightCalculator weightCalculator, IRichPedestrian currentPedestrian)
	{
		super(currentPedestrian);
				
		this.weightCalculator = weightCalculator;
		// This changes the calculator that was passed in, so if one instance serves several
		// algorithms, it is bound to whichever pedestrian was set last.
		this.weightCalculator.setCurrentPedestrian(currentPedestrian);
		
		this.algorithm = new IterativeShortestPathAlgorithm(weightCalculator, new SmallestVertexSelector());
	}
	
	@Override
	public Path route(Graph graph, Set<Vertex> pedestrainVisitiedVertices, Vertex previousVertex, Vertex pedestrianPosition, Vertex destination)
	{
		// Perception is pushed on every call because the calculator holds it, not this object.
		this.weightCalculator.setCurrentPerception(this.currentPerception);
		return algorithm.calculateNextPath(graph, pedestrainVisitiedVertices, previousVertex, pedestrianPosition, destination);
	}
}
