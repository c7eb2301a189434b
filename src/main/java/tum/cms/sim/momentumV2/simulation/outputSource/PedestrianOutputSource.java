/*
 * Lets a writer walk the current pedestrians. loadSet takes a snapshot and returns its size, and
 * each loadSetItem moves to the next pedestrian. readSingleValue then formats one field of that
 * pedestrian with the format configured for the type name. Type names not handled here go to the
 * time step source.
 */
package tum.cms.sim.momentumV2.simulation.outputSource;

import java.util.ArrayList;
import java.util.Iterator;

import tum.cms.sim.momentumV2.configuration.output.WriterSourceConfiguration;
import tum.cms.sim.momentumV2.domain.data.pedestrian.PedestrianManager;
import tum.cms.sim.momentumV2.domain.data.pedestrian.state.tactical.QueuingState;
import tum.cms.sim.momentumV2.domain.data.pedestrian.state.tactical.RoutingState;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IRichPedestrian;

/**
 * One set whose items are the pedestrians. Values a pedestrian does not have yet read "null".
 */
public class PedestrianOutputSource extends TimeStepOutputSource {

	private PedestrianManager pedestrianManager = null;
	private Iterator<IRichPedestrian> pedestrians = null;
	private IRichPedestrian pedestrian = null;

	public void setPedestrianManager(PedestrianManager pedestrianManager) {
		this.pedestrianManager = pedestrianManager;
	}

	@Override
	public int loadSet() {
		// A snapshot, so pedestrians added or removed while the set is written do not disturb the
		// iteration.
		ArrayList<IRichPedestrian> set = new ArrayList<IRichPedestrian>(pedestrianManager.getAllPedestrians());
		pedestrians = set.iterator();
		return set.size();
	}

	@Override
	public void loadSetItem() {
		// Call it at most as many times as loadSet returned; one more call throws
		// NoSuchElementException.
		pedestrian = pedestrians.next();
	}

	@Override
	public String readSingleValue(String outputTypeName) {
		// Routing and queuing states are null for a pedestrian that has none yet; each case below
		// checks before reading.
		String format = properties.getFormatProperty(outputTypeName).getFormat();
		RoutingState routingState = pedestrian.getRoutingState();
		QueuingState queuingState = pedestrian.getQueuingState();

		// valueOf throws IllegalArgumentException for a name that is not an OutputType constant.
		switch (WriterSourceConfiguration.OutputType.valueOf(outputTypeName)) {
			case id:
				return String.format(format, pedestrian.getId());
			case x:
				return String.format(format, pedestrian.getPosition().getX());
			case y:
				return String.format(format, pedestrian.getPosition().getY());
			case nextVertex:
				// A routing state built by updateRouteState always has a next vertex, taken from
				// its path.
				return String.format(format, routingState == null ? null : routingState.getNextVertex().getId());
			case queuingX:
				return String.format(format, queuingState == null ? null : queuingState.getPosition().getX());
			case queuingY:
				return String.format(format, queuingState == null ? null : queuingState.getPosition().getY());
			default:
				return super.readSingleValue(outputTypeName);
		}
	}
}
