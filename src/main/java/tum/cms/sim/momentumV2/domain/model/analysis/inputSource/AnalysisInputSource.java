/*
 * Base for the sources an analysis reads. Scenario, end time and step duration arrive through
 * setters, with the times at 0.0 and the scenario null until set. Subclasses take their own
 * settings from loadConfiguration.
 */
package tum.cms.sim.momentumV2.domain.model.analysis.inputSource;

import tum.cms.sim.momentumV2.configuration.analysis.AnalysisInputSourceConfiguration;
import tum.cms.sim.momentumV2.domain.data.layout.ScenarioManager;
import tum.cms.sim.momentumV2.utility.generic.PropertyUnique;

public abstract class AnalysisInputSource extends PropertyUnique {

	protected ScenarioManager scenarioManager = null;
	protected double simulationEndTime = 0.0;
	protected double timeStepDuration = 0.0;

	public void setScenarioManager(ScenarioManager scenarioManager) {
		this.scenarioManager = scenarioManager;
	}

	public void setSimulationEndTime(double simulationEndTime) {
		this.simulationEndTime = simulationEndTime;
	}

	public void setTimeStepDuration(double timeStepDuration) {
		this.timeStepDuration = timeStepDuration;
	}

	/**
	 * Each subclass must implement this to read its settings from the configuration object.
	 */
	public abstract void loadConfiguration(AnalysisInputSourceConfiguration configuration);
}
