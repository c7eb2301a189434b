/*
 * Adds a replaceable PropertyBackPack to Unique's id and name; getPropertyBackPack gives null
 * until setPropertyBackPack has been called.
 */
package tum.cms.sim.momentumV2.utility.generic;

/**
 * Base of every model, writer and writer source: an identity with its configured properties.
 */
public abstract class PropertyUnique extends Unique {

	protected PropertyBackPack properties = null;

	public PropertyBackPack getPropertyBackPack() {
		return properties;
	}

	public void setPropertyBackPack(PropertyBackPack properties) {
		this.properties = properties;
	}
}
