package tum.cms.sim.momentumV2.infrastructure.run;

/**
 * The Class StateManager.
 */
public class StateManager {

	/**
	 * The Enum SimulationState.
	 */
	public enum SimulationState {
		
		/** The none. */
		None, 
		 /** The initializing. */
 Initializing,
		 /** The running. */
 Running,
		 /** The paused. */
 Paused,
		 /** The ended. */
 Ended
	}
	
	/** The simulation state. */
	private SimulationState simulationState = SimulationState.None;
	
	/**
	 * Instantiates a new state manager.
	 */
	public StateManager() {
		
	}
	
	/**
	 * Next state.
	 */
	public void nextState() {
		// Only None→Initializing→Running advance. Running, Paused and Ended are left unchanged,
		// and Paused is never entered here.
		switch(simulationState) {
			case None:
				simulationState = SimulationState.Initializing;
				break;
			case Initializing:
				simulationState = SimulationState.Running;
				break;
			case Ended:
				break;
			case Paused:
				break;
			case Running:
				break;
			default:
				break;
		}
	}
}
