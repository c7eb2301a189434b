/*
 * Base for all output writers: subclasses choose when to write by overriding writeTimeStep or
 * finish, both empty here, and where to write through writeHeader, writeSets or writeFile. A
 * writer source must be set before a helper runs.
 */
package tum.cms.sim.momentumV2.domain.model.output;

import java.io.IOException;
import java.io.PrintStream;
import java.util.List;
import java.util.StringJoiner;

import tum.cms.sim.momentumV2.utility.generic.PropertyUnique;
import tum.cms.sim.momentumV2.utility.output.WriterSource;

/**
 * Writes what its source reads: one line for each item, the values of the source's property names
 * in order, separated by ';'.
 */
public abstract class SimulationOutputWriter extends PropertyUnique {

	protected WriterSource<?> writerSource = null;

	public void setWriterSource(WriterSource<?> writerSource) {
		this.writerSource = writerSource;
	}

	/**
	 * Called after each time step.
	 */
	public void writeTimeStep() throws IOException {}

	/**
	 * Called once at the end of a run.
	 */
	public void finish() throws IOException {}

	protected void writeHeader(PrintStream out) {
		// Uses the same names, in the same order, as the values in writeSets, so header and
		// columns line up.
		out.println(String.join(";", writerSource.getPropertyBackPack().getPropertyNames()));
	}

	protected void writeSets(PrintStream out) {
		List<String> names = writerSource.getPropertyBackPack().getPropertyNames();

		// A do-while loads the first set even if hasNextSet would be false, so a source with one
		// set still writes it.
		do {
			// loadSet returns the item count: 3 gives three lines, and zero writes none for that
			// set.
			for (int items = writerSource.loadSet(); items > 0; items--) {
				writerSource.loadSetItem();
				StringJoiner line = new StringJoiner(";");

				for (String name : names) {
					// String.valueOf turns a null value into the text null instead of throwing.
					line.add(String.valueOf(writerSource.readSingleValue(name)));
				}
				out.println(line);
			}
		} while (writerSource.hasNextSet());
	}

	/**
	 * Writes the header and the current sets into a new file.
	 */
	protected void writeFile(String fileName) throws IOException {
		// PrintStream(String) creates or truncates the file, and try-with-resources closes it even
		// if writing throws.
		try (PrintStream out = new PrintStream(fileName)) {
			writeHeader(out);
			writeSets(out);
		}
	}
}
