package tum.cms.sim.momentumV2.infrastructure.time;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.tuple.MutablePair;
import org.apache.commons.lang3.tuple.Pair;

import tum.cms.sim.momentumV2.configuration.simulation.SimulatorConfiguration;
import tum.cms.sim.momentumV2.utility.generic.IUnique;

/**
 * The Class TimeStepManager.
 */
public class TimeStepManager implements ITimeStepInformation {
	
	/** The to seconds. */
	private static final double toSeconds = 1000.0;
	
	/** The mean time step computation duration. */
	private double meanTimeStepComputationDuration = -1;
	
	/**
	 * Gets the mean time step computation duration.
	 *
	 * @return the mean time step computation duration
	 */
	@Override
	public double getMeanTimeStepComputationDuration() {
		// Stays -1 until the first nextTimeStep call.
		return meanTimeStepComputationDuration;
	}

	/** The run time percentage tracker. */
	private double runTimePercentageTracker = 0;

	/** The last time step time. */
	private double lastTimeStepTime = 0;
	
	/** The time step duration. */
	private double timeStepDuration = 1.0;
	
	/** The current time step. */
	private long currentTimeStep = 0;
	
	/** The current time. */
	private double currentTime = 0;
	
	/** The sim end time. */
	private double simEndTime = 0;
	
	/** The called on thread. */
	//Parallelisierung
	private int calledOnThread = -1;
	
	
	@Override
	public int getCalledOnThread() {
		return calledOnThread;
	}
	
	/** The number of threads. */
	private int numberOfThreads = 1;

	/**
	 * Gets the number of threads.
	 *
	 * @return the number of threads
	 */
	@Override
	public int getNumberOfThreads() {
		return numberOfThreads;
	}
	
	/**
	 * Gets the time step information.
	 *
	 * @param timeStepMultiplicator the time step multiplicator
	 * @return the time step information
	 */
	public ITimeStepInformation getTimeStepInformation(Integer timeStepMultiplicator){
		return this.clone(timeStepMultiplicator);
	}
	
	/**
	 * Sets the called on thread.
	 *
	 * @param calledOnThread the new called on thread
	 */
	public void setCalledOnThread(int calledOnThread) {
		this.calledOnThread = calledOnThread;
	}
	
	/**
	 * Gets the time step duration.
	 *
	 * @return the time step duration
	 */
	public Double getTimeStepDuration(){
		return this.timeStepDuration;
	}
	
	/**
	 * Gets the current time.
	 *
	 * @return the current time
	 */
	public Double getCurrentTime(){
		return this.currentTime;
	}
	
	/**
	 * Gets the current time step.
	 *
	 * @return the current time step
	 */
	public Long getCurrentTimeStep(){
		return this.currentTimeStep;
	}
	
	/**
	 * Gets the end time.
	 *
	 * @return the end time
	 */
	public Double getEndTime() {
		return this.simEndTime;
	}
	
	/**
	 * Instantiates a new time step manager.
	 *
	 * @param simulatorConfiguration the simulator configuration
	 */
	public TimeStepManager(SimulatorConfiguration simulatorConfiguration) {
		
		
		this.timeStepDuration = simulatorConfiguration.getTimeStepDuration() != null ?  simulatorConfiguration.getTimeStepDuration() : this.timeStepDuration;
		this.numberOfThreads = simulatorConfiguration.getThreads() != null ? simulatorConfiguration.getThreads() : this.numberOfThreads;
		
		// One step is subtracted so that isFinished turns true at simEnd. Example: simEnd 10 and
		// step 0.5 give 9.5, so time 10.0 counts as finished.
		this.simEndTime = simulatorConfiguration.getSimEnd() - this.timeStepDuration;
	}
	
	/**
	 * Instantiates a new time step manager.
	 *
	 * @param orignal the orignal
	 * @param timeStepMultiplicator the time step multiplicator
	 */
	private TimeStepManager(TimeStepManager orignal, Integer timeStepMultiplicator) {
		// The copy shares the current time values but starts with default timing statistics and no
		// assigned thread.
		this.currentTimeStep = orignal.currentTimeStep;
		this.simEndTime = orignal.simEndTime;
		this.numberOfThreads = orignal.numberOfThreads;
		this.currentTime = orignal.getCurrentTime();
		this.timeStepDuration = orignal.timeStepDuration;
		
		this.calledOnThread = -1;
		
	}
	
	/**
	 * Checks if is finished.
	 *
	 * @return the boolean
	 */
	public boolean isFinished()
	{
		boolean result = false;
		
		if((this.simEndTime - this.getCurrentTime()) < 0)
		{
			result = true;
		}
		return result;
	}
	
	/**
	 * Next time step.
	 */
	public void nextTimeStep(){
		
		this.computeMeanTimeStepComputationDuration();
		
		this.currentTimeStep +=1;
		// Multiplying the step count avoids the floating-point drift that repeated addition would
		// accumulate.
		this.currentTime = this.timeStepDuration * this.currentTimeStep;

		
		// Calculate our progress
		double perentage = (this.getCurrentTime() * 100) / this.simEndTime;
		// Prints only when the integer percentage is a multiple of 10 above the tracker, and the
		// tracker rises by 10 per print. Example: at 20% with tracker 10 it prints and the tracker
		// becomes 20.
		if( (int)perentage > this.runTimePercentageTracker
				&& (int)perentage%10 == 0) {
			
			this.runTimePercentageTracker+=10.0;
			java.util.Calendar cal = java.util.Calendar.getInstance();
			System.out.println(String.valueOf((int)(this.getCurrentTime().doubleValue()/this.simEndTime * 100.0)) + "% done. "
			+"Current time: " + cal.get(java.util.Calendar.HOUR_OF_DAY) + ":"
							  + cal.get(java.util.Calendar.MINUTE)  + ":"
							  + cal.get(java.util.Calendar.SECOND)  + ":"
							  + cal.get(java.util.Calendar.MILLISECOND) 
					
			);}
		
		// Marks the end of this step for the next mean update.
		this.lastTimeStepTime = System.currentTimeMillis();
	}
	
	/**
	 * Compute mean time step computation duration.
	 */
	private void computeMeanTimeStepComputationDuration() {
		
		 // The -1 sentinel makes the first sample measure from startSimulationTimeMeasurment,
		 // which must have been called first.
		 if(this.meanTimeStepComputationDuration == -1) {
			  this.meanTimeStepComputationDuration = (System.currentTimeMillis() -  this.timeSimulationMeasurmentStart );
		 }else {
			 // Running mean over currentTimeStep+1 samples, computed before the step counter is
			 // incremented. Example: mean 40 ms at step 1 and a new 70 ms sample give
			 // (40*1+70)/2=55.
			 this.meanTimeStepComputationDuration = (( this.meanTimeStepComputationDuration*this.currentTimeStep + (System.currentTimeMillis() - this.lastTimeStepTime )  )/ ( this.currentTimeStep + 1  ));
		 }
	}

	/**
	 * Clone.
	 *
	 * @param timeStepMultiplicator the time step multiplicator
	 * @return the i time step information
	 */
	public ITimeStepInformation clone(Integer timeStepMultiplicator) {
		return new TimeStepManager(this,timeStepMultiplicator);
	}
	
	/** The time simulation measurment start. */
	private double timeSimulationMeasurmentStart = 0.0;

	
	/**
	 * Start simulation time measurment.
	 */
	public void startSimulationTimeMeasurment() {
		this.timeSimulationMeasurmentStart = System.currentTimeMillis();
	}

	/**
	 * Stop simulation time measurment.
	 *
	 * @return the double
	 */
	public double stopSimulationTimeMeasurment() {
		// Milliseconds since the last start. The start is cleared afterwards, so every stop needs
		// a fresh start.
		double result = System.currentTimeMillis() - this.timeSimulationMeasurmentStart;
		this.timeSimulationMeasurmentStart = 0.0;
		return result;
	}
	
	/** The time measurment start. */
	private double timeMeasurmentStart = 0.0;
	
	/**
	 * Start time measurment.
	 */
	public void startTimeMeasurment() {
		this.timeMeasurmentStart = System.currentTimeMillis();
	}

	/**
	 * Stop time measurment.
	 *
	 * @return the double
	 */
	public double stopTimeMeasurment() {
		// Measured in milliseconds. Without a preceding startTimeMeasurment the start is 0, and
		// the result is the whole epoch time.
		double result = System.currentTimeMillis() - this.timeMeasurmentStart;
		this.timeMeasurmentStart = 0.0;
		return result;
	}

	/** The time measurments. */
	private HashMap<IUnique, Double> timeMeasurments = new HashMap<IUnique, Double>();
	
	/**
	 * Gets the exeuction time models.
	 *
	 * @return the exeuction time models
	 */
	public List<Pair<String,Double>> getExeuctionTimeModels(){
		ArrayList<Pair<String,Double>> timeList = new ArrayList<Pair<String,Double>>();
		this.timeMeasurments.forEach((unique,time) -> {
			timeList.add(new MutablePair<String,Double>(unique.getName() + "_" +  unique.getId(),time));
		});
		return timeList;
	}

	/**
	 * Update execution time model.
	 *
	 * @param unique the unique
	 */
	public void updateExecutionTimeModel(IUnique unique) {
		
		// Keys rely on the equals and hashCode of IUnique. Repeated calls for the same key add up
		// the elapsed times.
		if(!this.timeMeasurments.containsKey(unique)){
			this.timeMeasurments.put(unique, 0.0);
		}
		this.timeMeasurments.put(unique, this.timeMeasurments.get(unique) + this.stopTimeMeasurment());

	}
	

	/**
	 * Gets the execution time overhead.
	 *
	 * @return the execution time overhead
	 */
	public double getExecutionTimeOverhead() {
		
		double nonOverhead = this.timeMeasurments.values().stream().mapToDouble(time -> time).sum();
		// Both times are in milliseconds; the overhead is returned in seconds.
		return (this.executionTimeProcessing - nonOverhead)/toSeconds;
		
	}

	/** The execution time processing. */
	private double executionTimeProcessing = 0.0;
	
	/** The execution time pre processing. */
	private double executionTimePreProcessing = 0.0;
	
	/** The execution time post processing. */
	private double executionTimePostProcessing = 0.0;
	
	/**
	 * Gets the execution time processing.
	 *
	 * @return the execution time processing
	 */
	public Object getExecutionTimeProcessing() {
		return this.executionTimeProcessing;
	}

	/**
	 * Update simulation execution time.
	 */
	public void updateSimulationExecutionTime() {
		// Accumulates across start/stop pairs, so pauses between them are excluded.
		this.executionTimeProcessing  += this.stopSimulationTimeMeasurment();
	}
	
	/**
	 * Gets the post processing time.
	 *
	 * @return the post processing time
	 */
	public double getPostProcessingTime() {
		// Stored in milliseconds and returned divided by 1000.
		return this.executionTimePostProcessing/toSeconds;
	}

	/**
	 * Update post processing time measurment.
	 *
	 * @param postProcessingStopTimeMeasurment the post processing stop time measurment
	 */
	public void updatePostProcessingTimeMeasurment(double postProcessingStopTimeMeasurment) {
		this.executionTimePostProcessing  += postProcessingStopTimeMeasurment;
	}

	/**
	 * Gets the pre processing time.
	 *
	 * @return the pre processing time
	 */
	public double getPreProcessingTime() {
		return this.executionTimePreProcessing/toSeconds;
	}

	/**
	 * Update pre processing time measurment.
	 *
	 * @param preProcessingStopTimeMeasurment the pre processing stop time measurment
	 */
	public void updatePreProcessingTimeMeasurment(double preProcessingStopTimeMeasurment) {
		this.executionTimePreProcessing  += preProcessingStopTimeMeasurment;
	}

}
