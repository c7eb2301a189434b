/*
 * Plain holder filled by Jackson; every field stays null when its key is absent, and only steps is
 * numeric, so the other values are never parsed here.
 */
package tum.cms.sim.momentumV2.configuration.execution;

/**
 * One loop variable; $NAME$ in the configuration text takes its value. The values are kept as
 * written.
 */
public class LoopVariableConfiguration {

	private String name = null;
	private String initial = null;
	private String start = null;
	private String change = null;
	private Integer steps = null;

	public String getName() {
		return name;
	}

	public String getInitial() {
		return initial;
	}

	public String getStart() {
		return start;
	}

	public String getChange() {
		return change;
	}

	public Integer getSteps() {
		return steps;
	}
}
