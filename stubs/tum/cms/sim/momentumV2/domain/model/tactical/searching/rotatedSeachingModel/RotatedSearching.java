/*
 * Stand-in: a model whose behaviour is not part of this code and that nothing here calls; the base SearchingModel alone.
 */
package tum.cms.sim.momentumV2.domain.model.tactical.searching.rotatedSeachingModel;

import tum.cms.sim.momentumV2.domain.model.tactical.searching.SearchingModel;

public class RotatedSearching extends SearchingModel {
}
