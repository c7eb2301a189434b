/*
 * Stand-in: a model whose behaviour is not part of this code and that nothing here calls; the base StandingModel alone.
 */
package tum.cms.sim.momentumV2.domain.model.operational.standing.fixedStandingModel;

import tum.cms.sim.momentumV2.domain.model.operational.standing.StandingModel;

public class FixedStanding extends StandingModel {
}
