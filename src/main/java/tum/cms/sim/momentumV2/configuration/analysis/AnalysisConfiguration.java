/*
 * One configured analysis; Jackson sets its type only from an exact constant name and rejects any
 * other spelling.
 */
package tum.cms.sim.momentumV2.configuration.analysis;

import tum.cms.sim.momentumV2.configuration.generic.ModelConfiguration;

public class AnalysisConfiguration extends ModelConfiguration {

	public enum AnalysisType {
		insidePolygon, lineCrossing, turningAngle, pathDistance, occupancy, existens, xtDensity
	}

	private AnalysisType type = null;

	public AnalysisType getType() {
		return type;
	}
}
