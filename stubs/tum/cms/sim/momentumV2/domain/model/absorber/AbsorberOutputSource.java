/*
 * Stand-in: the output of the stand-in Absorber, which holds no data: its model data reads null; time and timeStep are read for real.
 */
package tum.cms.sim.momentumV2.domain.model.absorber;

import tum.cms.sim.momentumV2.domain.model.output.outputSource.ModelDataOutputSource;

public class AbsorberOutputSource extends ModelDataOutputSource<Absorber> {

	@Override
	protected String getModelData(Absorber callable, String format, String outputTypeName) {
		return null;
	}
}
