/*
 * Runs LoopManager on loop configurations written to a temporary file and records the substituted
 * values of each run.
 */
package tum.cms.sim.momentumV2.infrastructure.run;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import tum.cms.sim.momentumV2.configuration.ConfigurationManager;

class LoopManagerTest {

	@TempDir
	Path directory;

	private LoopManager loopManager(String updateType, String variables) throws IOException {
		// The values entry holds $A$ and $B$, whose substitutions the test reads back.
		String text = "{\"loop\": {\"updateType\": \"" + updateType + "\", \"loopVariables\": " + variables + "}, \"values\": \"$A$ $B$\"}";
		Path file = Files.writeString(directory.resolve("loop.json"), text);
		return new LoopManager(ConfigurationManager.readLoopConfiguration(text), file.toString());
	}

	@Test
	void stepwiseChangesOneVariableAfterTheOther() throws IOException {
		LoopManager loopManager = loopManager("Stepwise", "[{\"name\": \"a\", \"start\": \"0\", \"change\": \"1\", \"steps\": 2},"
				+ " {\"name\": \"b\", \"start\": \"0\", \"change\": \"1\", \"steps\": 3}]");
		List<String> values = new ArrayList<String>();

		while (loopManager.shouldDoLoopUpdate()) {
			String text = loopManager.updateLoopVariables();
			// Takes what lies between the last ': "' and the closing quote and brace, so ...
			// "values": "1.0 0.0"} gives 1.0 0.0.
			values.add(text.substring(text.lastIndexOf(": \"") + 3, text.length() - 2));
			loopManager.updateLoopCount();
		}
		// Each variable takes its start plus steps changes, 3 and 4 values, one variable after the
		// other while the other sits at its start, which makes seven runs.
		assertEquals(List.of("0.0 0.0", "1.0 0.0", "2.0 0.0", "0.0 0.0", "0.0 1.0", "0.0 2.0", "0.0 3.0"), values);
	}

	@Test
	void aLoopWithoutVariablesAsksForNoUpdate() throws IOException {
		assertFalse(loopManager("Parallel", "[]").shouldDoLoopUpdate());
	}
}
