/*
 * The loop section; the variable list starts empty rather than null, so a loop without variables
 * still gives a list to iterate.
 */
package tum.cms.sim.momentumV2.configuration.execution;

import java.util.ArrayList;
import java.util.List;

public class LoopConfiguration {

	public enum LoopUpdateType {
		Parallel, Stepwise, Combination
	}

	private LoopUpdateType updateType = null;
	private List<LoopVariableConfiguration> loopVariables = new ArrayList<LoopVariableConfiguration>();

	public LoopUpdateType getUpdateType() {
		return updateType;
	}

	public List<LoopVariableConfiguration> getLoopVariables() {
		return loopVariables;
	}
}
