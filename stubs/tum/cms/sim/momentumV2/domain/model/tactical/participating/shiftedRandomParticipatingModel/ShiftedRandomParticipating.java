/*
 * Stand-in: a model whose behaviour is not part of this code and that nothing here calls; the base ParticipatingModel alone.
 */
package tum.cms.sim.momentumV2.domain.model.tactical.participating.shiftedRandomParticipatingModel;

import tum.cms.sim.momentumV2.domain.model.tactical.participating.ParticipatingModel;

public class ShiftedRandomParticipating extends ParticipatingModel {
}
