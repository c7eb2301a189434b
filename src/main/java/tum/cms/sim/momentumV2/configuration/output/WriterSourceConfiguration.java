/*
 * Nested under an output writer in the JSON; sourceType must match a constant name exactly, and
 * additionalId stays null when absent, like every boxed field Jackson fills here.
 */
package tum.cms.sim.momentumV2.configuration.output;

import tum.cms.sim.momentumV2.configuration.generic.ModelConfiguration;

/**
 * The source a writer reads. Its properties name the columns, in order, each with its format.
 */
public class WriterSourceConfiguration extends ModelConfiguration {

	public enum SourceType {
		Pedestrian, SimulationTime, Configuration, Analysis, UPRM_Pedestrian, CSC, TransitZones, ClassicLWR, Absorber
	}

	/**
	 * The values a source gives of its own; any other name is model data.
	 */
	public enum OutputType {
		time, timeStep, id, x, y, nextVertex, queuingX, queuingY
	}

	private SourceType sourceType = null;
	private Integer additionalId = null;

	public SourceType getSourceType() {
		return sourceType;
	}

	public Integer getAdditionalId() {
		return additionalId;
	}
}
