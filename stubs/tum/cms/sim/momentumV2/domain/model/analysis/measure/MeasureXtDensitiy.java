/*
 * Stand-in: an analysis measure whose logic is not part of this code; the base AnalysisModel alone.
 */
package tum.cms.sim.momentumV2.domain.model.analysis.measure;

import tum.cms.sim.momentumV2.domain.model.AnalysisModel;

public class MeasureXtDensitiy extends AnalysisModel {
}
