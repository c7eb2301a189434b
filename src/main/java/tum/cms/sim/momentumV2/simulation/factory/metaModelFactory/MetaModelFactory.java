/*
 * Builds a meta model from its configuration. The configured type picks the concrete class. Shared
 * steps then give the model its identity and properties, register it with the pedestrian manager
 * as a pedestrian extender, and connect it to the scenario manager.
 */
package tum.cms.sim.momentumV2.simulation.factory.metaModelFactory;

import tum.cms.sim.momentumV2.configuration.model.other.MetaModelConfiguration;
import tum.cms.sim.momentumV2.domain.model.meta.MetaModel;
import tum.cms.sim.momentumV2.domain.model.meta.exlusivOperational.ExlusiveOperationalModel;
import tum.cms.sim.momentumV2.domain.model.meta.transitum.TransiTumModel;
import tum.cms.sim.momentumV2.simulation.ComponentManager;
import tum.cms.sim.momentumV2.simulation.factory.ModelFactory;
import tum.cms.sim.momentumV2.utility.generic.PropertyBackPackFactory;
import tum.cms.sim.momentumV2.utility.generic.Unique;

public class MetaModelFactory extends ModelFactory<MetaModelConfiguration, MetaModel> {

    @Override
    public MetaModel createModel(MetaModelConfiguration configuration, ComponentManager componentManager) {
        MetaModel metaModel = null;

        // The configuration's type alone picks the class: TransiTum yields a TransiTumModel and
        // ExlusiveOperational an ExlusiveOperationalModel.
        switch (configuration.getType()) {
            case TransiTum:
                metaModel = new TransiTumModel();
                break;
            case ExlusiveOperational:
                metaModel = new ExlusiveOperationalModel();
                break;
        }

        Unique.generateUnique(metaModel, configuration);
        metaModel.setPropertyBackPack(PropertyBackPackFactory.fillProperties(configuration));
        componentManager.getPedestrianManager().addPedestrianExtenders(metaModel);
        metaModel.setScenario(componentManager.getScenarioManager());
        // The execution id copies the model's own id, which is read only here, after
        // generateUnique has already run on the model.
        metaModel.setExeuctionId(metaModel.getId());

        return metaModel;
    }
}
