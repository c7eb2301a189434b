/*
 * Declares the one-time setup of a graph's edge weights for one target.
 */
package tum.cms.sim.momentumV2.domain.model.tactical.routing.kneidlModel.navigation.weightTypes;

import tum.cms.sim.momentumV2.utility.graphTheory.Graph;
import tum.cms.sim.momentumV2.utility.graphTheory.Vertex;

public interface IHandleTargetWeightsForGraph
{
	public void initializeWeightsForTarget(Graph graph, Vertex target);
}
