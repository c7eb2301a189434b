/*
 * Creates a tactical searching model for the configured type, RotatedSearching or
 * NoSearchingModel. It then equips the model with an identity from Unique.generateUnique and a
 * property back pack filled from the configuration, in that order. The component manager argument
 * is not used.
 */
package tum.cms.sim.momentumV2.simulation.factory.behaviorModelFactory;

import tum.cms.sim.momentumV2.configuration.model.tactical.SearchingModelConfiguration;
import tum.cms.sim.momentumV2.domain.model.tactical.searching.SearchingModel;
import tum.cms.sim.momentumV2.domain.model.tactical.searching.noSearchingModel.NoSearchingModel;
import tum.cms.sim.momentumV2.domain.model.tactical.searching.rotatedSeachingModel.RotatedSearching;
import tum.cms.sim.momentumV2.simulation.ComponentManager;
import tum.cms.sim.momentumV2.simulation.factory.ModelFactory;
import tum.cms.sim.momentumV2.utility.generic.PropertyBackPackFactory;
import tum.cms.sim.momentumV2.utility.generic.Unique;

public class SearchingModelFactory extends ModelFactory<SearchingModelConfiguration, SearchingModel> {
    @Override
    public SearchingModel createModel(SearchingModelConfiguration configuration, ComponentManager componentManager) {
        SearchingModel searchingModel = null;
        switch (configuration.getType()){
            // The RotatedSearch type builds RotatedSearching, and NoSearching builds
            // NoSearchingModel, so type and class names differ in both cases.
            case RotatedSearch:
                searchingModel = new RotatedSearching();
                break;
            case NoSearching:
                searchingModel = new NoSearchingModel();
                break;
            default:
                break;
        }
        Unique.generateUnique(searchingModel, configuration);
        searchingModel.setPropertyBackPack(PropertyBackPackFactory.fillProperties(configuration));
        return searchingModel;
    }
}
