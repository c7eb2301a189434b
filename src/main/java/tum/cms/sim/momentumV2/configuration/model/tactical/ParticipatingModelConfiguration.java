/*
 * A configured participating model; its type is read by exact constant name and stays null when
 * the key is absent.
 */
package tum.cms.sim.momentumV2.configuration.model.tactical;

import tum.cms.sim.momentumV2.configuration.generic.ModelConfiguration;

public class ParticipatingModelConfiguration extends ModelConfiguration {

	public enum ParticipatingModelType {
		ShiftedRandomParticipating, NoParticipating
	}

	private ParticipatingModelType type = null;

	public ParticipatingModelType getType() {
		return type;
	}
}
