/*
 * Writes one complete file, header included, each time writeTimeStep is called.
 */
package tum.cms.sim.momentumV2.domain.model.output.outputWriter;

import java.io.IOException;

import tum.cms.sim.momentumV2.domain.model.output.SimulationOutputWriter;

/**
 * Writes each time step into a file of its own: the property file with the step number joined to
 * it.
 */
public class SimulationCsvMultipleOutputWriter extends SimulationOutputWriter {

	private long timeStep = 0;

	@Override
	public void writeTimeStep() throws IOException {
		// Post-increment makes the first suffix 0: with file out.csv the names are out.csv0,
		// out.csv1, and so on.
		writeFile(properties.getStringProperty("file") + timeStep++);
	}
}
