/*
 * Stand-in: a routing model whose logic is not part of this code; its hooks leave the pedestrians' states alone.
 */
package tum.cms.sim.momentumV2.domain.model.tactical.routing.unifiedRoutingModel;

import tum.cms.sim.momentumV2.domain.model.tactical.routing.noRoutingModel.NoRoutingTacticalModel;

public class UnifiedRoutingTacticalModel extends NoRoutingTacticalModel {
}
