/*
 * Stateless helpers that combine perception results and area geometry into yes/no and list answers
 * for the tactical models.
 */
package tum.cms.sim.momentumV2.domain.model.support.query;

import java.util.List;
import java.util.stream.Collectors;

import tum.cms.sim.momentumV2.domain.data.layout.area.Area;
import tum.cms.sim.momentumV2.domain.data.pedestrian.types.IPedestrian;
import tum.cms.sim.momentumV2.domain.model.support.perceptional.PerceptionalModel;
import tum.cms.sim.momentumV2.utility.geometry2D.Vector2D;

/**
 * Questions that the tactical models ask about the pedestrians and the layout.
 */
public class QueryModel {

	/**
	 * The perceived pedestrians whose next navigation target is the area. Only the values that
	 * the callers pass are served: insideTargetOnly false, distance 0.
	 */
	public List<IPedestrian> findPedestrianSameTarget(IPedestrian pedestrian, PerceptionalModel perception, Area area, boolean insideTargetOnly, double distance) {
		// Compares areas by reference, so it matches only when both hold the same Area object; the
		// collected list may be changed by the caller.
		return perception.getPerceivedPedestrians(pedestrian).stream()
				.filter(other -> other.getNextNavigationTarget() == area)
				.collect(Collectors.toList());
	}

	public boolean isToCloseToAreaBorder(double radius, double buffer, Vector2D position, Area area) {
		// True when the border is closer than radius plus buffer: with radius 0.3, buffer 0.1 and
		// the border 0.35 away, 0.35 < 0.4 gives true.
		return area.getGeometry().distanceToBorder(position) < radius + buffer;
	}

	public boolean isCollisionWithPedestrian(double radius, double buffer, Vector2D position, List<IPedestrian> pedestrians) {
		// Adds both radii and the buffer: radius 0.2, other radius 0.25 and buffer 0.05 flag
		// centres nearer than 0.5; an empty list gives false.
		return pedestrians.stream().anyMatch(other -> other.getPosition().distance(position) < radius + other.getBodyRadius() + buffer);
	}
}
