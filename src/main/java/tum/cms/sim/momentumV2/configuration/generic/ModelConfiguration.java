/*
 * Base of every component configuration that Jackson reads from the file.
 */
package tum.cms.sim.momentumV2.configuration.generic;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Identity and properties of one configured component.
 */
public class ModelConfiguration {

	private Integer id = null;
	private String name = null;
	/**
	 * A LinkedHashMap keeps the properties in the order they appear in the JSON object.
	 */
	private Map<String, String> properties = new LinkedHashMap<String, String>();

	public Integer getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Map<String, String> getProperties() {
		return properties;
	}
}
