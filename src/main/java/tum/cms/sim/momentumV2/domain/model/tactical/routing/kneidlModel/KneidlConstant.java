/*
 * Holds the constants shared by the ant colony routing: the prefix of the per-target pheromone
 * weight names and the start and step values of the pheromone.
 */
package tum.cms.sim.momentumV2.domain.model.tactical.routing.kneidlModel;

public class KneidlConstant
{
	/** Joined to a target id, it names that target's pheromone weight on an edge. */
	public static final String AntOptColonyEdgePheromoneWeightNameSeed = "antOptColonyPheromone";

	/** The pheromone of every edge when a target is initialized; above 0, as weights divide by it. */
	public static final double PheromoneStartWeight = 1.0;

	/** Added to an edge's pheromone each time an ant takes it. */
	public static final double PheromoneUpdate = 0.1;
}
