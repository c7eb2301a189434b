/*
 * Declares nothing of its own; PedestrianManager hands out pedestrians under this type.
 */
package tum.cms.sim.momentumV2.domain.data.pedestrian.types;

public interface IRichPedestrian extends ITacticalPedestrian {

}
