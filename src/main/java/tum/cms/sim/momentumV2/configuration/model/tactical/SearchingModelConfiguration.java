/*
 * A configured searching model; a missing type key leaves the type null rather than choosing a
 * default.
 */
package tum.cms.sim.momentumV2.configuration.model.tactical;

import tum.cms.sim.momentumV2.configuration.generic.ModelConfiguration;

public class SearchingModelConfiguration extends ModelConfiguration {

	public enum SearchingModelType {
		RotatedSearch, NoSearching
	}

	private SearchingModelType type = null;

	public SearchingModelType getType() {
		return type;
	}
}
