/*
 * A configured output writer: its type selects the writer kind, and writerSource, a nested JSON
 * object, names what it reads; both stay null when absent.
 */
package tum.cms.sim.momentumV2.configuration.output;

import tum.cms.sim.momentumV2.configuration.generic.ModelConfiguration;

public class OutputWriterConfiguration extends ModelConfiguration {

	public enum OutputWriterType {
		csvMultipleWriter, csvSingleWriter, csvDynamicWriter, consoleWriter, configurationWriter, statisticsWriter
	}

	private OutputWriterType type = null;
	private WriterSourceConfiguration writerSource = null;

	public OutputWriterType getType() {
		return type;
	}

	public WriterSourceConfiguration getWriterSource() {
		return writerSource;
	}
}
