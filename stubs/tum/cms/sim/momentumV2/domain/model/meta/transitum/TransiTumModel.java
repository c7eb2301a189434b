/*
 * Stand-in: a multiscale meta model whose logic is not part of this code; an extender that keeps no extension.
 */
package tum.cms.sim.momentumV2.domain.model.meta.transitum;

import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IPedestrianExtansion;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IRichPedestrian;
import tum.cms.sim.momentumV2.domain.model.meta.MetaModel;
import tum.cms.sim.momentumV2.infrastructure.callable.Callable;

public class TransiTumModel extends MetaModel implements Callable {

	@Override
	public IPedestrianExtansion onPedestrianGeneration(IRichPedestrian pedestrian) {
		return null;
	}

	@Override
	public void onPedestrianRemoval(IRichPedestrian pedestrian) {}
}
