/*
 * Stand-in: the output of the stand-in CognitiveSpatialChoiceModel: the pedestrian source's data, plus the model it holds.
 */
package tum.cms.sim.momentumV2.domain.model.strategical.cognitiveSpatialChoiceModel;

import tum.cms.sim.momentumV2.domain.model.IPedestrianBehavioralModel;
import tum.cms.sim.momentumV2.simulation.outputSource.PedestrianOutputSource;

public class CognitiveSpatialChoiceOutputSource extends PedestrianOutputSource {

	private IPedestrianBehavioralModel pedestrianBehavioralModel = null;

	public void setPedetrianBehavioralModel(IPedestrianBehavioralModel pedestrianBehavioralModel) {
		this.pedestrianBehavioralModel = pedestrianBehavioralModel;
	}
}
