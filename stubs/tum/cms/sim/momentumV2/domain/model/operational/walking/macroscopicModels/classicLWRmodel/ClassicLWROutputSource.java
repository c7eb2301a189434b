/*
 * Stand-in: the output of the stand-in ClassicLWR, which holds no data: its model data reads null; time and timeStep are read for real.
 */
package tum.cms.sim.momentumV2.domain.model.operational.walking.macroscopicModels.classicLWRmodel;

import tum.cms.sim.momentumV2.domain.model.output.outputSource.ModelDataOutputSource;

public class ClassicLWROutputSource extends ModelDataOutputSource<ClassicLWR> {

	@Override
	protected String getModelData(ClassicLWR callable, String format, String outputTypeName) {
		return null;
	}
}
