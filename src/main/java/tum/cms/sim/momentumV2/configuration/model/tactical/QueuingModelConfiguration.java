/*
 * A configured queuing model; Jackson maps the type string onto one of the two constants by name.
 */
package tum.cms.sim.momentumV2.configuration.model.tactical;

import tum.cms.sim.momentumV2.configuration.generic.ModelConfiguration;

public class QueuingModelConfiguration extends ModelConfiguration {

	public enum QueuingModelType {
		AngularQueueing, NoQueuing
	}

	private QueuingModelType type = null;

	public QueuingModelType getType() {
		return type;
	}
}
