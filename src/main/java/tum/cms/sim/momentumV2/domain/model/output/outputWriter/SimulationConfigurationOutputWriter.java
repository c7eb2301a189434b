/*
 * Writes the whole file only at finish, from the header and every set the source has then; the
 * per-step hook stays the empty inherited one.
 */
package tum.cms.sim.momentumV2.domain.model.output.outputWriter;

import java.io.IOException;

import tum.cms.sim.momentumV2.domain.model.output.SimulationOutputWriter;

/**
 * Writes the run's configuration once, at its end, into the file that the property file names.
 */
public class SimulationConfigurationOutputWriter extends SimulationOutputWriter {

	@Override
	public void finish() throws IOException {
		writeFile(properties.getStringProperty("file"));
	}
}
