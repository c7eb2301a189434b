/*
 * Reads the configuration file and chooses between one run and a loop of runs. Each run builds its
 * components and then steps time. In every step, each tactical model's hooks run in order, with
 * the per-pedestrian hook spread over a fixed thread pool, and then the writers write. After the
 * last step all pedestrians are removed, the writers finish and the timings are recorded. The
 * state manager is advanced before building and again before stepping.
 */
package tum.cms.sim.momentumV2.simulation;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import tum.cms.sim.momentumV2.configuration.ConfigurationManager;
import tum.cms.sim.momentumV2.configuration.execution.LoopConfiguration;
import tum.cms.sim.momentumV2.domain.data.pedestrian.PedestrianManager;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IRichPedestrian;
import tum.cms.sim.momentumV2.domain.model.output.SimulationOutputWriter;
import tum.cms.sim.momentumV2.domain.model.tactical.TacticalModel;
import tum.cms.sim.momentumV2.infrastructure.run.LoopManager;
import tum.cms.sim.momentumV2.infrastructure.run.StateManager;
import tum.cms.sim.momentumV2.infrastructure.sound.SoundManager;
import tum.cms.sim.momentumV2.infrastructure.time.ITimeStepInformation;
import tum.cms.sim.momentumV2.infrastructure.time.TimeStepManager;

/**
 * Starts the simulation of the JSON configuration file named by the first argument: one run, or
 * one run per loop step when the file has a loop section.
 */
public class Simulator {

	public static void main(String[] args) throws Exception {
		// args[0] must name the file; the text is read once, and the loop section is parsed from
		// that same text.
		String configurationText = Files.readString(Paths.get(args[0]));
		LoopConfiguration loopConfiguration = ConfigurationManager.readLoopConfiguration(configurationText);
		LoopManager loopManager = loopConfiguration == null ? null : new LoopManager(loopConfiguration, args[0]);

		// With no loop section, or one that asks for no update, the unchanged text gives a single
		// run.
		if (loopManager == null || !loopManager.shouldDoLoopUpdate()) {
			run(new ConfigurationManager(configurationText));
			return;
		}
		while (loopManager.shouldDoLoopUpdate()) {
			// Each loop step rebuilds everything from the updated text, so runs share no
			// component.
			run(new ConfigurationManager(loopManager.updateLoopVariables()));
			loopManager.updateLoopCount();
		}
	}

	/**
	 * Builds the components of one run, steps them until the end time and finishes the writers.
	 */
	public static ComponentManager run(ConfigurationManager configurationManager) throws Exception {
		StateManager stateManager = new StateManager();
		stateManager.nextState();

		long preProcessingStart = System.currentTimeMillis();
		ComponentManager componentManager = new ComponentManager(configurationManager);
		TimeStepManager timeManager = componentManager.getTimeManager();
		PedestrianManager pedestrianManager = componentManager.getPedestrianManager();
		List<TacticalModel> tacticalModels = componentManager.getTacticalModels();
		timeManager.updatePreProcessingTimeMeasurment(System.currentTimeMillis() - preProcessingStart);

		stateManager.nextState();
		ExecutorService executor = Executors.newFixedThreadPool(timeManager.getNumberOfThreads());
		timeManager.startSimulationTimeMeasurment();

		try {
			while (!timeManager.isFinished()) {
				// Copied at the start of each step, so every hook and thread of the step sees the
				// same fixed list.
				List<IRichPedestrian> pedestrians = new ArrayList<IRichPedestrian>(pedestrianManager.getAllPedestrians());

				// Models run one after another. Only the per-pedestrian hook runs in parallel, and
				// it has finished for all pedestrians before callAfterBehavior starts.
				for (TacticalModel model : tacticalModels) {
					timeManager.startTimeMeasurment();
					model.callPreProcessing(timeManager);
					model.callBeforeBehavior(timeManager, pedestrians);
					callPedestrianBehavior(executor, timeManager, model, pedestrians);
					model.callAfterBehavior(timeManager, pedestrians);
					model.callPostProcessing(timeManager);
					timeManager.updateExecutionTimeModel(model);
				}
				for (SimulationOutputWriter writer : componentManager.getOutputWriters()) {
					writer.writeTimeStep();
				}
				timeManager.nextTimeStep();
			}
			timeManager.updateSimulationExecutionTime();
		}
		finally {
			// Runs even when a step throws, so the pool threads are always told to stop.
			executor.shutdown();
		}

		// A copy is iterated because removePedestrian may change the manager's collection.
		for (IRichPedestrian pedestrian : new ArrayList<IRichPedestrian>(pedestrianManager.getAllPedestrians())) {
			pedestrianManager.removePedestrian(pedestrian);
		}
		timeManager.startTimeMeasurment();

		for (SimulationOutputWriter writer : componentManager.getOutputWriters()) {
			writer.finish();
		}
		timeManager.updatePostProcessingTimeMeasurment(timeManager.stopTimeMeasurment());
		new SoundManager().playEndSimulationSound();

		return componentManager;
	}

	/**
	 * Splits the pedestrians over the threads; each thread has its own copy of the time step
	 * information.
	 */
	private static void callPedestrianBehavior(ExecutorService executor, TimeStepManager timeManager, TacticalModel model, List<IRichPedestrian> pedestrians) throws Exception {
		int threads = timeManager.getNumberOfThreads();
		List<java.util.concurrent.Callable<Object>> tasks = new ArrayList<java.util.concurrent.Callable<Object>>();

		for (int thread = 0; thread < threads; thread++) {
			ITimeStepInformation timeStepInformation = timeManager.getTimeStepInformation(1);
			timeStepInformation.setCalledOnThread(thread);
			// Example: 10 pedestrians on 3 threads give [0,3), [3,6) and [6,10). The integer
			// division covers the list with no gap or overlap. A thread gets an empty part when
			// there are more threads than pedestrians.
			List<IRichPedestrian> part = pedestrians.subList(pedestrians.size() * thread / threads, pedestrians.size() * (thread + 1) / threads);
			tasks.add(Executors.callable(() -> part.forEach(pedestrian -> model.callPedestrianBehavior(pedestrian, timeStepInformation))));
		}
		// invokeAll returns only after every task is done. get then rethrows the first task's
		// failure, wrapped in an ExecutionException.
		for (Future<Object> task : executor.invokeAll(tasks)) {
			task.get();
		}
	}
}
