/*
 * Stand-in: a meta model whose logic is not part of this code; an extender that keeps no extension.
 */
package tum.cms.sim.momentumV2.domain.model.meta.exlusivOperational;

import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IPedestrianExtansion;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IRichPedestrian;
import tum.cms.sim.momentumV2.domain.model.meta.MetaModel;

public class ExlusiveOperationalModel extends MetaModel {

	@Override
	public IPedestrianExtansion onPedestrianGeneration(IRichPedestrian pedestrian) {
		return null;
	}

	@Override
	public void onPedestrianRemoval(IRichPedestrian pedestrian) {}
}
