/*
 * One configured analysis input source; its type stays null when the key is missing from the
 * entry.
 */
package tum.cms.sim.momentumV2.configuration.analysis;

import tum.cms.sim.momentumV2.configuration.generic.ModelConfiguration;

public class AnalysisInputSourceConfiguration extends ModelConfiguration {

	public enum AnalysisInputSourceType {
		Csv, Simulation
	}

	private AnalysisInputSourceType type = null;

	public AnalysisInputSourceType getType() {
		return type;
	}
}
