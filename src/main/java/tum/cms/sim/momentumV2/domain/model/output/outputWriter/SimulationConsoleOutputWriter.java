/*
 * Prints data rows, with no header line, to standard output each time a step ends.
 */
package tum.cms.sim.momentumV2.domain.model.output.outputWriter;

import tum.cms.sim.momentumV2.domain.model.output.SimulationOutputWriter;

/**
 * Writes each time step to standard output.
 */
public class SimulationConsoleOutputWriter extends SimulationOutputWriter {

	@Override
	public void writeTimeStep() {
		writeSets(System.out);
	}
}
