/*
 * Stand-in: the output of an analysis model, whose measures are stand-ins too: it has no data, so its one set has no items.
 */
package tum.cms.sim.momentumV2.domain.model.output.outputSource;

import tum.cms.sim.momentumV2.domain.model.AnalysisModel;
import tum.cms.sim.momentumV2.utility.output.WriterSource;

public class AnalysisOutputSource extends WriterSource<String> {

	private AnalysisModel analysisModel = null;

	public void setAnalysisModel(AnalysisModel analysisModel) {
		this.analysisModel = analysisModel;
	}

	@Override
	public String readSingleValue(String outputTypeName) {
		return null;
	}

	@Override
	public int loadSet() {
		return 0;
	}

	@Override
	public void loadSetItem() {}

	@Override
	public boolean hasNextSet() {
		return false;
	}
}
