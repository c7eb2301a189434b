/*
 * Output source over any Callable that supplies no model data: getModelData returns null for every
 * callable, format and output type name, and the inherited time step controller is handed out
 * through a getter.
 */
package tum.cms.sim.momentumV2.simulation.outputSource;

import tum.cms.sim.momentumV2.domain.model.output.outputSource.ModelDataOutputSource;
import tum.cms.sim.momentumV2.infrastructure.callable.Callable;
import tum.cms.sim.momentumV2.infrastructure.time.TimeStepManager;

/**
 * One item: the simulation's own time and time step, with no model behind it.
 */
public class TimeStepOutputSource extends ModelDataOutputSource<Callable> {

	public TimeStepManager getTimeStepController() {
		return timeStepController;
	}

	@Override
	protected String getModelData(Callable callable, String format, String outputTypeName) {
		return null;
	}
}
