/*
 * Base of the tactical models. Subclasses get the scenario manager, perception and query model
 * through the setters and implement the five per-step hooks. The component manager calls the
 * setters once while it builds the run, before any pedestrian exists. Until then the three fields
 * stay null, so no hook may run earlier. The three objects are shared by all pedestrian calls of a
 * model.
 */
package tum.cms.sim.momentumV2.domain.model.tactical;

import java.util.Collection;

import tum.cms.sim.momentumV2.domain.data.layout.ScenarioManager;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IRichPedestrian;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.ITacticalPedestrian;
import tum.cms.sim.momentumV2.domain.model.IPedestrianBehavioralModel;
import tum.cms.sim.momentumV2.domain.model.support.perceptional.PerceptionalModel;
import tum.cms.sim.momentumV2.domain.model.support.query.QueryModel;
import tum.cms.sim.momentumV2.infrastructure.time.ITimeStepInformation;
import tum.cms.sim.momentumV2.utility.generic.PropertyUnique;

/**
 * A tactical model, called each time step in the order of the hooks below.
 * callPedestrianBehavior runs on several threads at once, one pedestrian per call.
 */
public abstract class TacticalModel extends PropertyUnique implements IPedestrianBehavioralModel {

	/**
	 * One instance for the whole run, read at the same time by every thread that calls
	 * callPedestrianBehavior.
	 */
	protected ScenarioManager scenarioManager = null;
	protected PerceptionalModel perception = null;
	protected QueryModel query = null;

	public void setScenarioManager(ScenarioManager scenarioManager) {
		this.scenarioManager = scenarioManager;
	}

	public void setPerception(PerceptionalModel perception) {
		this.perception = perception;
	}

	public void setQuery(QueryModel query) {
		this.query = query;
	}

	public abstract void callPreProcessing(ITimeStepInformation timeStepInformation);

	/**
	 * Receives the same pedestrian list that the per-pedestrian calls of this step then work
	 * through.
	 */
	public abstract void callBeforeBehavior(ITimeStepInformation timeStepInformation, Collection<IRichPedestrian> pedestrian);

	/**
	 * Each call gets one pedestrian, so any state an implementation shares between pedestrians
	 * needs its own locking.
	 */
	public abstract void callPedestrianBehavior(ITacticalPedestrian pedestrian, ITimeStepInformation timeStepInformation);

	public abstract void callAfterBehavior(ITimeStepInformation timeStepInformation, Collection<IRichPedestrian> pedestrian);

	public abstract void callPostProcessing(ITimeStepInformation timeStepInformation);
}
