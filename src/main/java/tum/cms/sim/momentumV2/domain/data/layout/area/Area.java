/*
 * A layout area: the Unique base carries id and name, and the polygon given is kept for geometric
 * queries such as QueryModel's border distance.
 */
package tum.cms.sim.momentumV2.domain.data.layout.area;

import tum.cms.sim.momentumV2.utility.generic.Unique;
import tum.cms.sim.momentumV2.utility.geometry2D.Polygon2D;

public class Area extends Unique {

	private Polygon2D geometry = null;

	public Area(Polygon2D geometry) {
		this.geometry = geometry;
	}

	public Polygon2D getGeometry() {
		return geometry;
	}
}
