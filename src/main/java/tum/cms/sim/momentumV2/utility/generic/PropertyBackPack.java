/*
 * Read view over a name-to-value map of strings: values come back raw or wrapped in FormatString,
 * names as a new list.
 */
package tum.cms.sim.momentumV2.utility.generic;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tum.cms.sim.momentumV2.configuration.generic.FormatString;

/**
 * The configured properties of one component, in file order.
 */
public class PropertyBackPack {

	/**
	 * Holds the caller's map itself, not a copy, so later changes to that map show through here.
	 */
	private Map<String, String> properties = null;

	public PropertyBackPack(Map<String, String> properties) {
		this.properties = properties;
	}

	public String getStringProperty(String name) {
		return properties.get(name);
	}

	public FormatString getFormatProperty(String name) {
		return new FormatString(properties.get(name));
	}

	public List<String> getPropertyNames() {
		return new ArrayList<String>(properties.keySet());
	}
}
