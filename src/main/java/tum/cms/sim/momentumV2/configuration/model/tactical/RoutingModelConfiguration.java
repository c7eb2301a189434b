/*
 * A configured routing model whose type must be spelled exactly like one of the four constants.
 */
package tum.cms.sim.momentumV2.configuration.model.tactical;

import tum.cms.sim.momentumV2.configuration.generic.ModelConfiguration;

public class RoutingModelConfiguration extends ModelConfiguration {

	public enum RoutingModelType {
		NoRouting, Dijkstra, Kneidl, UPRM
	}

	private RoutingModelType type = null;

	public RoutingModelType getType() {
		return type;
	}
}
