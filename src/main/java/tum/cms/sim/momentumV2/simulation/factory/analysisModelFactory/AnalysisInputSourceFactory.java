/*
 * Builds an analysis input source from its configuration. The configuration's type picks a
 * CSV-backed or a simulation-backed input source. The new object then gets its identity, the
 * component manager's scenario manager, and the end time and time step duration from the time
 * manager. Finally it receives the properties filled from the configuration and loads the
 * configuration itself.
 */
package tum.cms.sim.momentumV2.simulation.factory.analysisModelFactory;

import tum.cms.sim.momentumV2.configuration.analysis.AnalysisInputSourceConfiguration;
import tum.cms.sim.momentumV2.domain.model.analysis.inputSource.AnalysisInputSource;
import tum.cms.sim.momentumV2.domain.model.analysis.inputSource.types.CsvAnalysisInputSource;
import tum.cms.sim.momentumV2.domain.model.analysis.inputSource.types.SimulationAnalysisInputSource;
import tum.cms.sim.momentumV2.simulation.ComponentManager;
import tum.cms.sim.momentumV2.simulation.factory.ModelFactory;
import tum.cms.sim.momentumV2.utility.generic.PropertyBackPackFactory;
import tum.cms.sim.momentumV2.utility.generic.Unique;

public class AnalysisInputSourceFactory extends ModelFactory<AnalysisInputSourceConfiguration, AnalysisInputSource> {

    @Override
    public AnalysisInputSource createModel(AnalysisInputSourceConfiguration configuration, ComponentManager componentManager) {
        AnalysisInputSource analysisInputSource = null;
        // Csv and Simulation are the only types that create an instance here.
        switch (configuration.getType()){
            case Csv:
                analysisInputSource = new CsvAnalysisInputSource();
                break;
            case Simulation:
                analysisInputSource = new SimulationAnalysisInputSource();
            default:
                break;

        }
        Unique.generateUnique(analysisInputSource, configuration);
        analysisInputSource.setScenarioManager(componentManager.getScenarioManager());
        analysisInputSource.setSimulationEndTime(componentManager.getTimeManager().getEndTime());
        analysisInputSource.setTimeStepDuration(componentManager.getTimeManager().getTimeStepDuration());

        analysisInputSource.setPropertyBackPack(PropertyBackPackFactory.fillProperties(configuration));
        // Loading the configuration comes last, so it runs after the identity, scenario manager,
        // timing values and property back pack are all set on the object.
        analysisInputSource.loadConfiguration(configuration);
        return analysisInputSource;
    }

}
