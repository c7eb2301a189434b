/*
 * Builds a tactical queuing model from its configuration: the type chooses between AngularQueueing
 * and NoQueuing. The model then gets its identity from Unique.generateUnique and a property back
 * pack built from the configuration. The component manager is not used, unlike in the analysis
 * factories, which take the scenario manager from it.
 */
package tum.cms.sim.momentumV2.simulation.factory.behaviorModelFactory;

import tum.cms.sim.momentumV2.configuration.model.tactical.QueuingModelConfiguration;
import tum.cms.sim.momentumV2.domain.model.tactical.queuing.QueuingModel;
import tum.cms.sim.momentumV2.domain.model.tactical.queuing.angularQueuingModel.AngularQueueing;
import tum.cms.sim.momentumV2.domain.model.tactical.queuing.noQueuingModel.NoQueuing;
import tum.cms.sim.momentumV2.simulation.ComponentManager;
import tum.cms.sim.momentumV2.simulation.factory.ModelFactory;
import tum.cms.sim.momentumV2.utility.generic.PropertyBackPackFactory;
import tum.cms.sim.momentumV2.utility.generic.Unique;

public class QueuingModelFactory extends ModelFactory<QueuingModelConfiguration, QueuingModel> {
    @Override
    public QueuingModel createModel(QueuingModelConfiguration configuration, ComponentManager componentManager) {
        QueuingModel queuingModel = null;
        // Both case labels share their names with the classes they create, so a new queuing type
        // needs its own case here to be built.
        switch (configuration.getType()){
            case AngularQueueing:
                queuingModel = new AngularQueueing();
                break;
            case NoQueuing:
                queuingModel = new NoQueuing();
                break;
            default:
                break;
        }
        Unique.generateUnique(queuingModel, configuration);
        queuingModel.setPropertyBackPack(PropertyBackPackFactory.fillProperties(configuration));
        return queuingModel;
    }
}
