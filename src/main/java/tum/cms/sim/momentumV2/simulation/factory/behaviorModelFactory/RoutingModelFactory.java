/*
 * Turns a routing model configuration into a tactical routing model instance. The configuration's
 * type picks one of four classes: NoRoutingTacticalModel, DijkstraTactical, KneidTacticalModel or
 * UnifiedRoutingTacticalModel. The instance then gets its identity from Unique.generateUnique and
 * its properties from PropertyBackPackFactory, both drawn from the same configuration. Nothing is
 * read from the component manager.
 */
package tum.cms.sim.momentumV2.simulation.factory.behaviorModelFactory;

import tum.cms.sim.momentumV2.configuration.model.tactical.RoutingModelConfiguration;
import tum.cms.sim.momentumV2.domain.model.tactical.routing.RoutingModel;
import tum.cms.sim.momentumV2.domain.model.tactical.routing.dijkstraModel.DijkstraTactical;
import tum.cms.sim.momentumV2.domain.model.tactical.routing.kneidlModel.KneidTacticalModel;
import tum.cms.sim.momentumV2.domain.model.tactical.routing.noRoutingModel.NoRoutingTacticalModel;
import tum.cms.sim.momentumV2.domain.model.tactical.routing.unifiedRoutingModel.UnifiedRoutingTacticalModel;
import tum.cms.sim.momentumV2.simulation.ComponentManager;
import tum.cms.sim.momentumV2.simulation.factory.ModelFactory;
import tum.cms.sim.momentumV2.utility.generic.PropertyBackPackFactory;
import tum.cms.sim.momentumV2.utility.generic.Unique;

public class RoutingModelFactory extends ModelFactory<RoutingModelConfiguration, RoutingModel> {
    @Override
    public RoutingModel createModel(RoutingModelConfiguration configuration, ComponentManager componentManager) {
        RoutingModel routingModel = null;
        // Case labels do not match class names: NoRouting builds NoRoutingTacticalModel, Dijkstra
        // builds DijkstraTactical, Kneidl builds KneidTacticalModel and UPRM builds
        // UnifiedRoutingTacticalModel. A search by type name therefore will not find the class
        // directly.
        switch (configuration.getType()){
            case NoRouting:
                routingModel = new NoRoutingTacticalModel();
                break;
            case Dijkstra:
                routingModel = new DijkstraTactical();
                break;
            case Kneidl:
                routingModel = new KneidTacticalModel();
                break;
            case UPRM:
                routingModel = new UnifiedRoutingTacticalModel();
                break;
            default:
                break;
        }
        Unique.generateUnique(routingModel, configuration);
        routingModel.setPropertyBackPack(PropertyBackPackFactory.fillProperties(configuration));
        return routingModel;
    }
}
