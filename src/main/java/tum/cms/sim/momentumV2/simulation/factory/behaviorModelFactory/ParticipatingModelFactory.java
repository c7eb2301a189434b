/*
 * Creates the tactical participating model named by the configuration's type, either
 * ShiftedRandomParticipating or NoParticipating. It then gives the model its identity via
 * Unique.generateUnique and a property back pack filled from the same configuration. The component
 * manager parameter is part of the ModelFactory signature but is not read here, so the result
 * depends only on the configuration.
 */
package tum.cms.sim.momentumV2.simulation.factory.behaviorModelFactory;

import tum.cms.sim.momentumV2.configuration.model.tactical.ParticipatingModelConfiguration;
import tum.cms.sim.momentumV2.domain.model.tactical.participating.ParticipatingModel;
import tum.cms.sim.momentumV2.domain.model.tactical.participating.noParticipatingModel.NoParticipating;
import tum.cms.sim.momentumV2.domain.model.tactical.participating.shiftedRandomParticipatingModel.ShiftedRandomParticipating;
import tum.cms.sim.momentumV2.simulation.ComponentManager;
import tum.cms.sim.momentumV2.simulation.factory.ModelFactory;
import tum.cms.sim.momentumV2.utility.generic.PropertyBackPackFactory;
import tum.cms.sim.momentumV2.utility.generic.Unique;

public class ParticipatingModelFactory extends ModelFactory<ParticipatingModelConfiguration, ParticipatingModel> {
    @Override
    public ParticipatingModel createModel(ParticipatingModelConfiguration configuration, ComponentManager componentManager) {
        ParticipatingModel participatingModel = null;
        switch (configuration.getType()){
            case ShiftedRandomParticipating:
                participatingModel = new ShiftedRandomParticipating();
                break;
            case NoParticipating:
                participatingModel = new NoParticipating();
                break;
            default:
                break;
        }
        // Identity is set before properties, the same order used by the queuing, routing,
        // searching and standing factories.
        Unique.generateUnique(participatingModel, configuration);
        participatingModel.setPropertyBackPack(PropertyBackPackFactory.fillProperties(configuration));
        return participatingModel;
    }
}
