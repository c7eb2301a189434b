package tum.cms.sim.momentumV2.domain.data.pedestrian.types;

/**
 * Marks what a model keeps for one pedestrian.
 */
public interface IPedestrianExtansion {

}
