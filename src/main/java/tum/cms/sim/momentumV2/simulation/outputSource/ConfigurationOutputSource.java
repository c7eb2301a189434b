/*
 * Exposes the run's configuration text as a one-item set with no next set, so a writer emits it
 * once per set read. Every output type name reads the same whole text.
 */
package tum.cms.sim.momentumV2.simulation.outputSource;

import tum.cms.sim.momentumV2.configuration.ConfigurationManager;
import tum.cms.sim.momentumV2.utility.output.WriterSource;

/**
 * One item: the run's configuration as text.
 */
public class ConfigurationOutputSource extends WriterSource<String> {

	private ConfigurationManager configurationManager = null;

	public void setConfigurationManager(ConfigurationManager configurationManager) {
		this.configurationManager = configurationManager;
	}

	@Override
	public String readSingleValue(String outputTypeName) {
		// Returns the same text for every type name; setConfigurationManager must have run before
		// the first read.
		return configurationManager.getConfigurationText();
	}

	@Override
	public int loadSet() {
		return 1;
	}

	@Override
	public void loadSetItem() {}

	@Override
	public boolean hasNextSet() {
		return false;
	}
}
