/*
 * Factories are called in configuration order and get the component manager, through which they
 * reach components already built.
 */
package tum.cms.sim.momentumV2.simulation.factory;

import tum.cms.sim.momentumV2.simulation.ComponentManager;

/**
 * Builds one component from its configuration, with what it needs from the component manager.
 */
public abstract class ModelFactory<C, M> {

	public abstract M createModel(C configuration, ComponentManager componentManager);
}
