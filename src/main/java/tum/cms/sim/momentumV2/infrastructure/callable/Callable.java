package tum.cms.sim.momentumV2.infrastructure.callable;

/**
 * Marks a model whose data a ModelDataOutputSource reads.
 */
public interface Callable {

}
