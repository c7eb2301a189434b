/*
 * Builds a PropertyBackPack straight from a configuration's property map, which the backpack keeps
 * without copying.
 */
package tum.cms.sim.momentumV2.utility.generic;

import tum.cms.sim.momentumV2.configuration.generic.ModelConfiguration;

public class PropertyBackPackFactory {

	public static PropertyBackPack fillProperties(ModelConfiguration configuration) {
		return new PropertyBackPack(configuration.getProperties());
	}
}
