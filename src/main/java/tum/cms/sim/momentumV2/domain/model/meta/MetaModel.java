/*
 * Base for meta models, which are pedestrian extenders and so receive creation and removal calls;
 * scenario and execution id arrive through setters and stay null until called.
 */
package tum.cms.sim.momentumV2.domain.model.meta;

import tum.cms.sim.momentumV2.domain.data.layout.ScenarioManager;
import tum.cms.sim.momentumV2.domain.model.IPedestrianBehavioralModel;
import tum.cms.sim.momentumV2.utility.generic.PropertyUnique;

public abstract class MetaModel extends PropertyUnique implements IPedestrianBehavioralModel {

	protected ScenarioManager scenarioManager = null;
	protected Integer executionId = null;

	public void setScenario(ScenarioManager scenarioManager) {
		this.scenarioManager = scenarioManager;
	}

	public void setExeuctionId(Integer executionId) {
		this.executionId = executionId;
	}
}
