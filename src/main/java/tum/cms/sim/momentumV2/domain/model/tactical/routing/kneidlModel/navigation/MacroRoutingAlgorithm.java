/*
 * Declares an empty class with no fields or methods.
 */
package tum.cms.sim.momentumV2.domain.model.tactical.routing.kneidlModel.navigation;

public class MacroRoutingAlgorithm
{
}
