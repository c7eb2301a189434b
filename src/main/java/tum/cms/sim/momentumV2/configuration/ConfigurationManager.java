/*
 * Turns configuration JSON into a SimulatorConfiguration with Jackson and keeps the text beside
 * the parsed object, so both can be handed on. The shared mapper fills private fields directly, so
 * the configuration classes need only getters. The static loop reader works on text alone and
 * builds no ConfigurationManager.
 */
package tum.cms.sim.momentumV2.configuration;

import java.io.IOException;

import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;

import tum.cms.sim.momentumV2.configuration.execution.LoopConfiguration;
import tum.cms.sim.momentumV2.configuration.simulation.SimulatorConfiguration;

/**
 * Reads the JSON text of a configuration file, or the text LoopManager made of it, and keeps both.
 */
public class ConfigurationManager {

	/**
	 * Field visibility ANY lets Jackson write private fields that have no setters; one static
	 * mapper serves every instance and the static reader.
	 */
	private static final ObjectMapper mapper = new ObjectMapper().setVisibility(PropertyAccessor.FIELD, Visibility.ANY);

	private String configurationText = null;
	private SimulatorConfiguration simulatorConfiguration = null;

	public ConfigurationManager(String configurationText) throws IOException {
		this.configurationText = configurationText;
		// Throws when the text is not JSON or, under default mapper settings, holds a key the
		// classes lack.
		this.simulatorConfiguration = mapper.readValue(configurationText, SimulatorConfiguration.class);
	}

	/**
	 * Reads only the loop section, so that the $NAME$ placeholders elsewhere are not yet read as
	 * values. Null without a loop section.
	 */
	public static LoopConfiguration readLoopConfiguration(String configurationText) throws IOException {
		// readTree still parses the whole text, so each $NAME$ placeholder must stand where JSON
		// allows it.
		return mapper.treeToValue(mapper.readTree(configurationText).get("loop"), LoopConfiguration.class);
	}

	public String getConfigurationText() {
		return configurationText;
	}

	public SimulatorConfiguration getSimulatorConfiguration() {
		return simulatorConfiguration;
	}
}
