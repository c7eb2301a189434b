/*
 * Checks the routing and queuing models against the small graph of the test configuration: the
 * next-vertex choices of the Dijkstra, colony and GbSall models, per-pedestrian edge weights and
 * their cleanup, and where NoQueuing sets a waiting spot. Each test rebuilds all components, so
 * weights changed in one test cannot reach another.
 */
package tum.cms.sim.momentumV2.domain.model.tactical;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import tum.cms.sim.momentumV2.configuration.ConfigurationManager;
import tum.cms.sim.momentumV2.domain.data.pedestrian.state.tactical.QueuingState;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IRichPedestrian;
import tum.cms.sim.momentumV2.domain.model.tactical.queuing.noQueuingModel.NoQueuing;
import tum.cms.sim.momentumV2.domain.model.tactical.routing.RoutingModel;
import tum.cms.sim.momentumV2.domain.model.tactical.routing.kneidlModel.KneidlConstant;
import tum.cms.sim.momentumV2.infrastructure.time.TimeStepManager;
import tum.cms.sim.momentumV2.simulation.ComponentManager;
import tum.cms.sim.momentumV2.utility.geometry2D.Vector2D;
import tum.cms.sim.momentumV2.utility.graphTheory.Edge;
import tum.cms.sim.momentumV2.utility.graphTheory.Graph;
import tum.cms.sim.momentumV2.utility.graphTheory.Vertex;

/**
 * The layout of simulation.json: vertices 1 (0,0), 2 (5,5), 3 (10,0) and 4 (6,-1); the first
 * pedestrian stands at vertex 1 and heads for the area of vertex 3, the second stands at vertex 2
 * and heads for the area of vertex 4.
 */
class TacticalModelTest {

	private ComponentManager components = null;
	private Graph graph = null;
	private TimeStepManager time = null;
	private IRichPedestrian first = null;
	private IRichPedestrian second = null;

	@BeforeEach
	void build() throws IOException {
		// The path is relative, so the tests must run from the project root.
		components = new ComponentManager(new ConfigurationManager(Files.readString(Path.of("src/test/resources/simulation.json"))));
		graph = components.getScenarioManager().getGraph();
		time = components.getTimeManager();
		first = components.getPedestrianManager().getAllPedestrians().get(0);
		second = components.getPedestrianManager().getAllPedestrians().get(1);
	}

	private Edge edge(int from, int to) {
		return graph.getEdge(vertex(from), vertex(to));
	}

	private Vertex vertex(int id) {
		// getId returns an Integer, which == unboxes against the int; an unknown id throws
		// NoSuchElementException from get.
		return graph.getVertices().stream().filter(vertex -> vertex.getId() == id).findFirst().get();
	}

	@Test
	void dijkstraTakesTheDetourWhenTheDirectEdgeIsLongerAndRemovalDropsThePedestriansWeights() {
		RoutingModel dijkstra = components.getRoutingModel(2);
		dijkstra.callPreProcessing(time);
		// Written after preprocessing, so it is the last value set on this edge before routing. By
		// the layout, the detour through vertex 4 measures about 6.08 + 4.12 = 10.2, which is less
		// than 20 but more than the straight 10.
		edge(1, 3).setWeight("dijkstraWeight", 20.0);

		dijkstra.callPedestrianBehavior(first, time);

		assertEquals(4, first.getRoutingState().getNextVertex().getId());
		// The weight shows up again under the suffix 1, which the test reads as the first
		// pedestrian's own copy of the overridden 20.
		assertEquals(20.0, edge(1, 3).getWeight("dijkstraWeight1"));
		components.getPedestrianManager().removePedestrian(first);
		// Removal clears the pedestrian's weight both on the skipped direct edge and on the edge
		// it took.
		assertNull(edge(1, 3).getWeight("dijkstraWeight1"));
		assertNull(edge(1, 4).getWeight("dijkstraWeight1"));
	}

	@Test
	void noQueuingPicksOneSpotInTheTargetAreaAndHeadsForIt() {
		TacticalModel noQueuing = components.getTacticalModels().stream().filter(model -> model instanceof NoQueuing).findFirst().get();

		noQueuing.callPedestrianBehavior(first, time);

		QueuingState state = first.getQueuingState();
		Vector2D spot = state.getPosition();
		Vector2D heading = state.getHeading();
		double distance = spot.distance(first.getPosition());
		assertTrue(first.getNextNavigationTarget().getGeometry().contains(spot));
		// The spot must equal position plus heading times distance, so heading has to be the unit
		// direction: position (0,0) and spot (3,4) need heading (0.6,0.8).
		assertEquals(spot.getX(), first.getPosition().getX() + heading.getX() * distance, 1e-9);
		assertEquals(spot.getY(), first.getPosition().getY() + heading.getY() * distance, 1e-9);
		noQueuing.callPedestrianBehavior(first, time);
		// A second call returns the same object, so an existing spot is kept, not redrawn.
		assertSame(state, first.getQueuingState());
	}

	@Test
	void noQueuingKeepsItsSpotsOffTheBorderOfTheTargetArea() {
		TacticalModel noQueuing = components.getTacticalModels().stream().filter(model -> model instanceof NoQueuing).findFirst().get();
		IRichPedestrian pedestrian = components.getPedestrianManager().createPedestrian(3, new Vector2D(0.1, 0.2), 0.0, first.getNextNavigationTarget());

		for (int pick = 0; pick < 100; pick++) {
			// Clearing the state forces a new draw each time; a kept state would make all hundred
			// checks test one spot.
			pedestrian.setQueuingState(null);
			noQueuing.callPedestrianBehavior(pedestrian, time);
			assertTrue(pedestrian.getNextNavigationTarget().getGeometry().distanceToBorder(pedestrian.getQueuingState().getPosition()) >= 0.1);
		}
	}

	@Test
	void colonyStepsOntoTheNeighbouringDestinationAndItsPheromoneStaysForTheNextPedestrian() {
		RoutingModel colony = components.getRoutingModel(3);
		String pheromone = KneidlConstant.AntOptColonyEdgePheromoneWeightNameSeed + "3";
		colony.callPreProcessing(time);

		colony.callPedestrianBehavior(first, time);

		assertEquals(3, first.getRoutingState().getNextVertex().getId());
		// One deposit on the taken edge: the start weight plus one update.
		assertEquals(KneidlConstant.PheromoneStartWeight + KneidlConstant.PheromoneUpdate, edge(1, 3).getWeight(pheromone), 1e-9);
		IRichPedestrian next = components.getPedestrianManager().createPedestrian(3, new Vector2D(0.1, 0.2), 0.2, first.getNextNavigationTarget());
		colony.callPedestrianBehavior(next, time);
		// A second pedestrian starting near vertex 1 and heading for the same target adds one more
		// update, so pheromone stays on the shared edge across pedestrians.
		assertEquals(KneidlConstant.PheromoneStartWeight + 2 * KneidlConstant.PheromoneUpdate, edge(1, 3).getWeight(pheromone), 1e-9);
	}

	@Test
	void gbSallTakesTheSuccessorNearestTheTarget() {
		RoutingModel gbSall = components.getRoutingModel(4);
		gbSall.callPreProcessing(time);

		gbSall.callPedestrianBehavior(second, time);

		// By the layout, vertex 3 lies about 4.12 from vertex 4 and vertex 1 about 6.08.
		assertEquals(3, second.getRoutingState().getNextVertex().getId());
	}
}
