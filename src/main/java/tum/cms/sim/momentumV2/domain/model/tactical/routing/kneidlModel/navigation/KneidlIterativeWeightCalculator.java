/*
 * A weight calculator that scores a candidate successor only by how far it is from the target. Its
 * pre-calculation and update hooks do nothing, so nothing is learned between calls. Every
 * pedestrian gets the same score for the same successor and target.
 */
package tum.cms.sim.momentumV2.domain.model.tactical.routing.kneidlModel.navigation;

import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IRichPedestrian;
import tum.cms.sim.momentumV2.domain.model.support.perceptional.PerceptionalModel;
import tum.cms.sim.momentumV2.utility.graphTheory.Graph;
import tum.cms.sim.momentumV2.utility.graphTheory.Vertex;
import tum.cms.sim.momentumV2.utility.graphTheory.pathAlgorithm.IIterativeWeightCalculator;

/**
 * Weighs a successor by its distance to the target, so the smallest weight is best.
 */
public class KneidlIterativeWeightCalculator implements IIterativeWeightCalculator
{
	protected IRichPedestrian currentPedestrian = null;
	protected PerceptionalModel currentPerception = null;

	public void setCurrentPedestrian(IRichPedestrian currentPedestrian)
	{
		this.currentPedestrian = currentPedestrian;
	}

	public void setCurrentPerception(PerceptionalModel currentPerception)
	{
		this.currentPerception = currentPerception;
	}

	@Override
	public void preCalculateWeight(Graph graph, Vertex previousVertex, Vertex current, Vertex target) {}

	@Override
	public double calculateWeight(Graph graph, Vertex previousVertex, Vertex target, Vertex current, Vertex successor)
	{
		// Depends only on successor and target, so the same pair always scores the same, whatever
		// the step, pedestrian or path so far.
		return successor.euklidDistanceBetweenVertex(target);
	}

	@Override
	public void updateWeight(Graph graph, double calculatedWeight, Vertex previousVertex, Vertex target, Vertex current, Vertex successor) {}
}
