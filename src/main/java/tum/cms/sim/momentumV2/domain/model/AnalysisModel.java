/*
 * Base for analysis models; the scenario is set after construction and stays null until the setter
 * runs.
 */
package tum.cms.sim.momentumV2.domain.model;

import tum.cms.sim.momentumV2.domain.data.layout.ScenarioManager;
import tum.cms.sim.momentumV2.utility.generic.PropertyUnique;

public abstract class AnalysisModel extends PropertyUnique {

	protected ScenarioManager scenarioManager = null;

	public void setScenarioManager(ScenarioManager scenarioManager) {
		this.scenarioManager = scenarioManager;
	}
}
