/*
 * End-to-end checks on the test configuration: a full run and the files its writers leave under
 * target, the class, id and name of every component the factories build, and loop runs started
 * through Simulator.main for each update type, judged by the output files they name.
 */
package tum.cms.sim.momentumV2.simulation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import tum.cms.sim.momentumV2.configuration.ConfigurationManager;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IRichPedestrian;
import tum.cms.sim.momentumV2.domain.model.tactical.TacticalModel;
import tum.cms.sim.momentumV2.utility.generic.IUnique;
import tum.cms.sim.momentumV2.utility.graphTheory.Graph;

class SimulatorTest {

	private static ConfigurationManager configuration() throws Exception {
		// Relative path, so run from the project root.
		return new ConfigurationManager(Files.readString(Path.of("src/test/resources/simulation.json")));
	}

	@Test
	void aRunRoutesQueuesWritesAndRemovesThePedestrians() throws Exception {
		ComponentManager components = Simulator.run(configuration());

		assertTrue(components.getPedestrianManager().getAllPedestrians().isEmpty());
		Graph graph = components.getScenarioManager().getGraph();
		// Each edge is reached from both its vertices because the adjacency maps share it, so
		// every edge is checked twice.
		graph.getVertices().forEach(vertex -> graph.getSuccessorEdges(vertex).forEach(edge -> assertNull(edge.getWeight("dijkstraWeight1"))));

		List<String> pedestrians = Files.readAllLines(Path.of("target/test-pedestrians.csv"));
		assertEquals("time;id;nextVertex;queuingX;queuingY", pedestrians.get(0));
		// A header plus four data rows.
		assertEquals(5, pedestrians.size());
		// Time 0.0, pedestrian 1, next vertex 3, then the queuing spot with two decimals and a
		// one-digit, possibly negative, y.
		assertTrue(pedestrians.get(1).matches("0\\.0;1;3;\\d+\\.\\d\\d;-?\\d\\.\\d\\d"), pedestrians.get(1));
		// Two steps at 0.00 and 0.50, numbered with three digits, and none at the end time 1.0.
		assertEquals(List.of("time;timeStep", "0.00;000", "0.50;001"), Files.readAllLines(Path.of("target/test-time.csv")));
		assertTrue(Files.readString(Path.of("target/test-configuration.json")).contains("\"simEnd\": 1.0"));

		List<String> statistics = Files.readAllLines(Path.of("target/test-statistics.csv"));
		for (TacticalModel model : components.getTacticalModels()) {
			// Each tactical model needs a statistics line starting with its name, an underscore,
			// its id and a semicolon.
			assertTrue(statistics.stream().anyMatch(line -> line.startsWith(model.getName() + "_" + model.getId() + ";")), model.getName());
		}
	}

	@Test
	void theFactoriesBuildEveryConfiguredTypeWithItsIdentityAndWiring() throws Exception {
		ComponentManager components = new ComponentManager(configuration());

		assertComponent("NoRoutingTacticalModel", 1, "none", components.getRoutingModel(1));
		assertComponent("DijkstraTactical", 2, "dijkstra", components.getRoutingModel(2));
		assertComponent("KneidTacticalModel", 3, "colony", components.getRoutingModel(3));
		assertComponent("UnifiedRoutingTacticalModel", 5, "unified", components.getRoutingModel(5));
		// Indexes 5 and 6 rely on the order of getTacticalModels.
		assertComponent("AngularQueueing", 10, "angular", components.getTacticalModels().get(5));
		assertComponent("NoQueuing", 11, "noQueuing", components.getTacticalModels().get(6));
		assertComponent("TransiTumModel", 40, "transiTum", components.getMetaModel(40));
		assertComponent("ExlusiveOperationalModel", 41, "exclusive", components.getMetaModel(41));
		assertComponent("MeasureInsidePolygon", 32, "insidePolygon", components.getAnalysisModel(32));
		assertComponent("MeasureLineCrossing", 33, "lineCrossing", components.getAnalysisModel(33));
		assertComponent("MeasureTurningAngle", 34, "turningAngle", components.getAnalysisModel(34));
		assertComponent("MeasurePathDistance", 35, "pathDistance", components.getAnalysisModel(35));
		assertComponent("MeasureOccupancy", 36, "occupancy", components.getAnalysisModel(36));
		assertComponent("MeasureExistens", 37, "existens", components.getAnalysisModel(37));
		assertComponent("MeasureXtDensitiy", 38, "xtDensity", components.getAnalysisModel(38));
		assertComponent("Absorber", 50, "absorber", components.getAbsorber(50));
		assertComponent("ClassicLWR", 51, "lwr", components.getWalkingModel(51));
		assertComponent("CognitiveSpatialChoiceModel", 52, "choice", components.getDestinationChoiceModel(52));
		// Writer order matters; the simple class names lose Simulation and OutputWriter, so
		// SimulationStatisticsOutputWriter reads Statistics.
		assertEquals(List.of("CsvSingle", "CsvSingle", "Statistics", "Configuration", "Console", "Console", "Console", "CsvMultiple", "CsvDynamic", "Console"),
				components.getOutputWriters().stream().map(writer -> writer.getClass().getSimpleName().replaceAll("Simulation|OutputWriter", "")).toList());
		assertComponent("SimulationStatisticsOutputWriter", 62, "statistics", components.getOutputWriters().get(2));

		IRichPedestrian pedestrian = components.getPedestrianManager().getAllPedestrians().get(0);
		// Each routing model keeps its own extension state on the pedestrian, looked up by the
		// model.
		assertEquals("MicroAntOptimizationColony", pedestrian.getExtensionState(components.getRoutingModel(3)).getClass().getSimpleName());
		assertEquals("MicroAntGbSall", pedestrian.getExtensionState(components.getRoutingModel(4)).getClass().getSimpleName());
	}

	private static void assertComponent(String type, int id, String name, IUnique component) {
		assertEquals(type, component.getClass().getSimpleName());
		assertEquals(id, component.getId());
		assertEquals(name, component.getName());
	}

	/**
	 * a takes 1 and 2, and b takes 1 to 3. Parallel changes both together and stops when a ends;
	 * Stepwise runs a, then b with a back at 1, and its repeated 1-1 run writes the same file;
	 * Combination takes all six pairs.
	 */
	@ParameterizedTest
	@CsvSource({
		"Parallel, 1.0-1.0 2.0-2.0",
		"Stepwise, 1.0-1.0 2.0-1.0 1.0-2.0 1.0-3.0",
		"Combination, 1.0-1.0 2.0-1.0 1.0-2.0 2.0-2.0 1.0-3.0 2.0-3.0" })
	void aLoopRunsOncePerStepWithTheSubstitutedValues(String updateType, String runs, @TempDir Path directory) throws Exception {
		// formatted fills in the update type and directory; %%.1f becomes the time format %.1f,
		// and $A$ sets both the end time and the file name.
		Path configuration = Files.writeString(directory.resolve("loop.json"), """
				{ "simEnd": "$A$", "timeStepDuration": 0.5,
				  "loop": { "updateType": "%s", "loopVariables": [
				    { "name": "a", "start": "1", "change": "1", "steps": 1 },
				    { "name": "b", "start": "1", "change": "1", "steps": 2 } ] },
				  "outputWriters": [ { "type": "csvSingleWriter", "properties": { "file": "%s/run-$A$-$B$.csv" },
				    "writerSource": { "sourceType": "SimulationTime", "properties": { "time": "%%.1f" } } } ] }
				""".formatted(updateType, directory));

		Simulator.main(new String[] { configuration.toString() });

		try (Stream<Path> files = Files.list(directory)) {
			// Cuts 'run-' and '.csv', four characters each, leaving the a-b pair.
			Set<String> written = files.map(file -> file.getFileName().toString()).filter(name -> name.startsWith("run-"))
					.map(name -> name.substring(4, name.length() - 4)).collect(Collectors.toSet());
			assertEquals(Set.of(runs.split(" ")), written);
		}
		// simEnd is a: two time steps of 0.5 per unit, after the header.
		assertEquals(5, Files.readAllLines(directory.resolve("run-2.0-" + (updateType.equals("Stepwise") ? "1.0" : "2.0") + ".csv")).size());
	}
}
