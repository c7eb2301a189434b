/*
 * Stand-in: an analysis input source whose reading is not part of this code; it keeps nothing of its configuration.
 */
package tum.cms.sim.momentumV2.domain.model.analysis.inputSource.types;

import tum.cms.sim.momentumV2.configuration.analysis.AnalysisInputSourceConfiguration;
import tum.cms.sim.momentumV2.domain.model.analysis.inputSource.AnalysisInputSource;

public class CsvAnalysisInputSource extends AnalysisInputSource {

	@Override
	public void loadConfiguration(AnalysisInputSourceConfiguration configuration) {}
}
