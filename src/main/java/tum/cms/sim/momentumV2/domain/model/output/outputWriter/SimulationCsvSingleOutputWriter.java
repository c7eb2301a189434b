/*
 * Opens the file lazily on the first step and writes the header only then; later steps add rows to
 * the same stream.
 */
package tum.cms.sim.momentumV2.domain.model.output.outputWriter;

import java.io.IOException;
import java.io.PrintStream;

import tum.cms.sim.momentumV2.domain.model.output.SimulationOutputWriter;

/**
 * Writes every time step into the one file that the property file names.
 */
public class SimulationCsvSingleOutputWriter extends SimulationOutputWriter {

	private PrintStream out = null;

	@Override
	public void writeTimeStep() throws IOException {
		// Null marks the first call; a run with no steps creates no file.
		if (out == null) {
			out = new PrintStream(properties.getStringProperty("file"));
			writeHeader(out);
		}
		writeSets(out);
	}

	@Override
	public void finish() {
		// Guards a run in which no step was written, so the stream was never opened.
		if (out != null) {
			out.close();
		}
	}
}
