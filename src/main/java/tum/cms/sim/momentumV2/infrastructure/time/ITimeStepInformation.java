/*
 * Exposes simulation timing, step count, end time, mean step computation time and thread count,
 * plus a settable calling-thread index.
 */
package tum.cms.sim.momentumV2.infrastructure.time;

public interface ITimeStepInformation {

	public Double getTimeStepDuration();
	public Double getCurrentTime();
	public Long getCurrentTimeStep();
	public double getMeanTimeStepComputationDuration();
	public Double getEndTime();
	public int getCalledOnThread();
	public int getNumberOfThreads();
	public void setCalledOnThread(int calledOnThread);
	
	
}
