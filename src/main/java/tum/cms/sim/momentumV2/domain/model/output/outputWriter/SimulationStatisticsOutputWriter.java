/*
 * Ignores the per-step hook and at finish writes key;value lines: one for each timed model, then
 * overhead, pre- and post-processing time and the mean step duration.
 */
package tum.cms.sim.momentumV2.domain.model.output.outputWriter;

import java.io.IOException;
import java.io.PrintStream;

import tum.cms.sim.momentumV2.domain.model.output.SimulationOutputWriter;
import tum.cms.sim.momentumV2.infrastructure.time.TimeStepManager;
import tum.cms.sim.momentumV2.simulation.outputSource.TimeStepOutputSource;

/**
 * Writes the run's time figures, at its end, into the file that the property file names. Its
 * source is a SimulationTime source.
 */
public class SimulationStatisticsOutputWriter extends SimulationOutputWriter {

	@Override
	public void finish() throws IOException {
		// The cast throws ClassCastException unless the source set on this writer is a
		// TimeStepOutputSource.
		TimeStepManager timeManager = ((TimeStepOutputSource) writerSource).getTimeStepController();

		try (PrintStream out = new PrintStream(properties.getStringProperty("file"))) {
			// Model lines come first, in the order the manager returns them, followed by the four
			// fixed lines below.
			timeManager.getExeuctionTimeModels().forEach(model -> out.println(model.getKey() + ";" + model.getValue()));
			out.println("overhead;" + timeManager.getExecutionTimeOverhead());
			out.println("preProcessing;" + timeManager.getPreProcessingTime());
			out.println("postProcessing;" + timeManager.getPostProcessingTime());
			out.println("meanTimeStepComputation;" + timeManager.getMeanTimeStepComputationDuration());
		}
	}
}
