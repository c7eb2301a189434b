/*
 * Measures one model step of about 20 ms and checks that the overhead stays non-negative and below
 * the processing time divided by 1000.
 */
package tum.cms.sim.momentumV2.infrastructure.time;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import tum.cms.sim.momentumV2.configuration.ConfigurationManager;
import tum.cms.sim.momentumV2.utility.generic.Unique;

class TimeStepManagerTest {

	@Test
	void theOverheadIsTheExecutionTimeLessTheModelsTime() throws Exception {
		TimeStepManager time = new TimeStepManager(new ConfigurationManager("{\"simEnd\": 1.0}").getSimulatorConfiguration());
		time.startSimulationTimeMeasurment();
		time.startTimeMeasurment();
		// Sleeping makes the measured model time clearly nonzero.
		Thread.sleep(20);
		time.updateExecutionTimeModel(new Unique());
		time.updateSimulationExecutionTime();

		double overhead = time.getExecutionTimeOverhead();
		assertTrue(overhead >= 0.0 && overhead < (Double) time.getExecutionTimeProcessing() / 1000.0, "overhead " + overhead);
	}
}
