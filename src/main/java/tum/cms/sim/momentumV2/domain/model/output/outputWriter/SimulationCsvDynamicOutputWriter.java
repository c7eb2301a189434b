/*
 * Rewrites the file whole after every step, since writeFile truncates it, so the file holds the
 * header plus the last step.
 */
package tum.cms.sim.momentumV2.domain.model.output.outputWriter;

import java.io.IOException;

import tum.cms.sim.momentumV2.domain.model.output.SimulationOutputWriter;

/**
 * Keeps only the latest time step in the file that the property file names.
 */
public class SimulationCsvDynamicOutputWriter extends SimulationOutputWriter {

	@Override
	public void writeTimeStep() throws IOException {
		writeFile(properties.getStringProperty("file"));
	}
}
