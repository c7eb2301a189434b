/*
 * Creates an operational standing model from its configuration: the type chooses FixedStanding or
 * JohannsonStanding. Unique.generateUnique then assigns the identity, and PropertyBackPackFactory
 * fills the properties from the configuration. It builds an operational model rather than a
 * tactical or analysis one, but follows the same select, identify and fill sequence and ignores
 * the component manager.
 */
package tum.cms.sim.momentumV2.simulation.factory.behaviorModelFactory;

import tum.cms.sim.momentumV2.configuration.model.operational.StandingModelConfiguration;
import tum.cms.sim.momentumV2.domain.model.operational.standing.JohannsonStandingModel.JohannsonStanding;
import tum.cms.sim.momentumV2.domain.model.operational.standing.StandingModel;
import tum.cms.sim.momentumV2.domain.model.operational.standing.fixedStandingModel.FixedStanding;
import tum.cms.sim.momentumV2.simulation.ComponentManager;
import tum.cms.sim.momentumV2.simulation.factory.ModelFactory;
import tum.cms.sim.momentumV2.utility.generic.PropertyBackPackFactory;
import tum.cms.sim.momentumV2.utility.generic.Unique;

public class StandingModelFactory extends ModelFactory<StandingModelConfiguration, StandingModel> {

    @Override
    public StandingModel createModel(StandingModelConfiguration configuration, ComponentManager componentManager) {

        StandingModel standingModel = null;

        switch (configuration.getType()){
            case FixedStanding:
                standingModel = new FixedStanding();
                break;
            case JohannsonStanding:
                standingModel = new JohannsonStanding();
                break;
            default:
                break;
        }

        Unique.generateUnique(standingModel, configuration);
        // Properties are set after the identity, and the model is returned with no further setup
        // such as a loaded configuration, timing values or a scenario manager.
        standingModel.setPropertyBackPack(PropertyBackPackFactory.fillProperties(configuration));

        return standingModel;
    }
}
