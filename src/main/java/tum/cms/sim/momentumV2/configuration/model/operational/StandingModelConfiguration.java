/*
 * A configured standing model; type must match a constant name exactly, or parsing of the whole
 * file fails.
 */
package tum.cms.sim.momentumV2.configuration.model.operational;

import tum.cms.sim.momentumV2.configuration.generic.ModelConfiguration;

public class StandingModelConfiguration extends ModelConfiguration {

	public enum StandingModelType {
		FixedStanding, JohannsonStanding
	}

	private StandingModelType type = null;

	public StandingModelType getType() {
		return type;
	}
}
