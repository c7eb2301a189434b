/*
 * Stand-in: the output of the stand-in TransiTumModel, which holds no data: its model data reads null; time and timeStep are read for real.
 */
package tum.cms.sim.momentumV2.domain.model.meta.transitum.multiscaleOutputSource;

import tum.cms.sim.momentumV2.domain.model.meta.transitum.TransiTumModel;
import tum.cms.sim.momentumV2.domain.model.output.outputSource.ModelDataOutputSource;

public class TransitZonesOutputSource extends ModelDataOutputSource<TransiTumModel> {

	@Override
	protected String getModelData(TransiTumModel callable, String format, String outputTypeName) {
		return null;
	}
}
