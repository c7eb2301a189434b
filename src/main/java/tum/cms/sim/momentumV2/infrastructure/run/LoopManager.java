/*
 * Drives repeated simulation runs over a set of loop variables. The constructor reads the
 * configuration file text and each variable's initial, start, change and steps values, then works
 * out how many runs remain. A caller checks shouldDoLoopUpdate, takes the configuration text from
 * updateLoopVariables, and counts runs down with updateLoopCount. Each call to updateLoopVariables
 * advances the variables according to the update type: all together, one after another, or like an
 * odometer. It then rebuilds the text from the unchanged original by replacing $NAME$ placeholders
 * with the current values.
 */
package tum.cms.sim.momentumV2.infrastructure.run;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;

import tum.cms.sim.momentumV2.configuration.execution.LoopConfiguration;
import tum.cms.sim.momentumV2.configuration.execution.LoopVariableConfiguration;

/**
 * The Class LoopManager.
 */
public class LoopManager {

	/**
	 * Runs still to go; stays null when there are no loop variables, so shouldDoLoopUpdate returns
	 * false.
	 */
	private Integer loopCount = null;
	/**
	 * Per variable, how many steps have been taken since its last reset.
	 */
	private ArrayList<Integer> subIndex = new ArrayList<Integer>();
	
	private boolean firstRun = true;
	
	private LoopConfiguration.LoopUpdateType updateType = null;
	private ArrayList<String> exchangeNames = new ArrayList<String>();
	
	
	/**
	 * These four lists, exchangeNames and subIndex are filled in the same order, so one index
	 * addresses the same variable in each.
	 */
	private ArrayList<BigDecimal> startVariables = new ArrayList<BigDecimal>();
	private ArrayList<BigDecimal> currentVariables = new ArrayList<BigDecimal>();
	private ArrayList<BigDecimal> changeVariables = new ArrayList<BigDecimal>();
	private ArrayList<Integer> stepsVariables = new ArrayList<Integer>();
	private int digits = 3;
	
	/**
	 * Kept unchanged so every substitution starts from the raw placeholders rather than from an
	 * earlier run's values.
	 */
	private String originalConfiguraitonContent = null;
	
	
	public LoopManager(LoopConfiguration loopConfiguration, String configFileName) throws IOException {
		 Path configuration = Paths.get(configFileName);
		 Charset charset = StandardCharsets.UTF_8;
		 originalConfiguraitonContent = new String(Files.readAllBytes(configuration), charset);
		
		 updateType = loopConfiguration.getUpdateType();
		 
		 
		 for(LoopVariableConfiguration loopVariable : loopConfiguration.getLoopVariables() ) {
			 
			 if(loopVariable.getInitial() != null) {
				 currentVariables.add(new BigDecimal( loopVariable.getInitial()) );
			 }else {
				 currentVariables.add( new BigDecimal( loopVariable.getStart() )  );
			 }
			 
			 startVariables.add(new BigDecimal(loopVariable.getStart()));
			 changeVariables.add( new BigDecimal(loopVariable.getChange()) );
			 stepsVariables.add(loopVariable.getSteps());
			 exchangeNames.add(loopVariable.getName());
			 
			 subIndex.add(0);
		 }
		 
		 
		 for (int iter = 0; iter < stepsVariables.size(); iter++) {
			 
			 // Steps plus one, because the start value itself counts as one run. Example: steps 2
			 // and 3 give Parallel min(3,4)=3, Stepwise 3+4=7, and otherwise 3*4=12.
			 int numberOfLoops = stepsVariables.get(iter)+1;
			 
			 if(loopCount == null) {
				  loopCount = numberOfLoops;
			 }else {
				 switch (updateType) {
						case Parallel:
							loopCount = Math.min(loopCount, numberOfLoops);
							break; 
						case Stepwise:
								loopCount = loopCount + numberOfLoops;
						 	break;
						default:
							loopCount = loopCount * numberOfLoops;
							break;
				 }
				 
			 }
			
		 }
		 
		 int initalLoopLoss = 0;
		 if(loopCount != null) {
			 loopCount = loopCount - initalLoopLoss;
		 }
	}
	
	
	
	public void updateLoopCount() {
		loopCount = loopCount -1;
	}
	
	
	/**
	 * True only while loopCount is set and positive; zero or below ends the loop.
	 */
	public boolean shouldDoLoopUpdate() {
		if(loopCount == null) {
			return false;
		}else if(loopCount > 0) {
			return true;
		}
		return false;
	}

	public String updateLoopVariables() {
		// The first call substitutes the initial values without advancing anything.
		if(firstRun) {
			 firstRun = false;
			 return updateConfiguration(originalConfiguraitonContent);
		}
		
		 switch (updateType) {
			case Parallel:
				
				  for(int iter=0; iter < currentVariables.size(); iter ++) {
					  updateVariable(iter);
				  }
				
				break;
			case Stepwise:
				
				 // One variable at a time advances: the first whose subIndex and stepsVariables
				 // entries remain. Once it has taken all its steps, it is reset and those entries
				 // are removed.
				 int variableIndex = currentVariables.size() - subIndex.size();
				 if(subIndex.get(0) < stepsVariables.get(0) ) {
				 		
					 updateVariable(variableIndex);
					 subIndex.set(0, subIndex.get(0) +1);
				 }else {
					 
					 // Reset restores the start value, which may differ from the initial value
					 // used on the first run.
					 resetVariable(variableIndex);
					 subIndex.remove(0);
					 stepsVariables.remove(0);
				 }
				
			 	break;
			default:
				
				// Odometer order: the first variable with steps left advances, and each exhausted
				// variable before it returns to its start value and a zero count. Example with
				// steps 1 and 1: var0 advances; then var0 resets while var1 advances; then var0
				// advances again. That gives four runs in all, matching 2*2.
				for (int index = 0; index < subIndex.size(); index ++) {
					
					 if(subIndex.get(index) < stepsVariables.get(index) ) {
						 
						 updateVariable(index);
						 subIndex.set(index, subIndex.get(index) +1);
						 break;
						 
					 }else {
						
						 subIndex.set(index, 0);
						 resetVariable(index);
					 }
					
				}
				
				break;
		}
	
		return updateConfiguration(originalConfiguraitonContent);
		
	}



	private void resetVariable(int variableIndex) {
		currentVariables.set(variableIndex, startVariables.get(variableIndex));
	}

	private void updateVariable(int variableIndex) {
		 // Keeps digits decimal places, and digits significant digits below 1. Example:
		 // 0.1234+0.1 gives 0.223, 12.34+1 gives 13.34, and 1000+1 gives 1001.
		 BigDecimal sum = currentVariables.get(variableIndex).add(changeVariables.get(variableIndex));
		 BigDecimal change =  sum.round(new MathContext(digits + Math.max(0, sum.precision() - sum.scale()), RoundingMode.HALF_EVEN));
         currentVariables.set(variableIndex,change );
	}
	
	private String updateConfiguration(String originalContent) {
		String updatedContext = originalContent;
		
		for (int iter = 0; iter < currentVariables.size(); iter++) {
			// Each $NAME$ with the upper-cased name is replaced by the value printed as a double,
			// so 1001 becomes 1001.0.
			updatedContext = updatedContext.replaceAll("\\$" + exchangeNames.get(iter).toUpperCase() +"\\$", String.valueOf(currentVariables.get(iter).doubleValue()));
		}
		return updatedContext;
	}
}
