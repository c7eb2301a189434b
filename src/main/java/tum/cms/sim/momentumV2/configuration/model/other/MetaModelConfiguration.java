/*
 * A configured meta model: the shared id, name and properties, and a type left null when missing.
 */
package tum.cms.sim.momentumV2.configuration.model.other;

import tum.cms.sim.momentumV2.configuration.generic.ModelConfiguration;

public class MetaModelConfiguration extends ModelConfiguration {

	public enum MetaModelType {
		TransiTum, ExlusiveOperational
	}

	private MetaModelType type = null;

	public MetaModelType getType() {
		return type;
	}
}
