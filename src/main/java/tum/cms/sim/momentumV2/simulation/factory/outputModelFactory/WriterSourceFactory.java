/*
 * Turns a writer source configuration into a data source for output writers and wires each kind of
 * source to the simulation parts it reads from. The source type chooses the class. The component
 * manager supplies what that class needs: the pedestrian, time or configuration manager, or a
 * single model looked up by the configuration's additional id. After the switch, every source gets
 * its identity and property back pack from the same configuration, as in the other model
 * factories.
 */
package tum.cms.sim.momentumV2.simulation.factory.outputModelFactory;

import tum.cms.sim.momentumV2.configuration.output.WriterSourceConfiguration;
import tum.cms.sim.momentumV2.domain.model.AnalysisModel;
import tum.cms.sim.momentumV2.domain.model.IPedestrianBehavioralModel;
import tum.cms.sim.momentumV2.domain.model.absorber.Absorber;
import tum.cms.sim.momentumV2.domain.model.absorber.AbsorberOutputSource;
import tum.cms.sim.momentumV2.domain.model.meta.transitum.TransiTumModel;
import tum.cms.sim.momentumV2.domain.model.meta.transitum.multiscaleOutputSource.TransitZonesOutputSource;
import tum.cms.sim.momentumV2.domain.model.operational.walking.macroscopicModels.classicLWRmodel.ClassicLWR;
import tum.cms.sim.momentumV2.domain.model.operational.walking.macroscopicModels.classicLWRmodel.ClassicLWROutputSource;
import tum.cms.sim.momentumV2.domain.model.output.outputSource.AnalysisOutputSource;
import tum.cms.sim.momentumV2.domain.model.strategical.cognitiveSpatialChoiceModel.CognitiveSpatialChoiceOutputSource;
import tum.cms.sim.momentumV2.domain.model.tactical.routing.unifiedRoutingModel.UnifiedRoutingOutputSource;
import tum.cms.sim.momentumV2.simulation.ComponentManager;
import tum.cms.sim.momentumV2.simulation.factory.ModelFactory;
import tum.cms.sim.momentumV2.simulation.outputSource.ConfigurationOutputSource;
import tum.cms.sim.momentumV2.simulation.outputSource.PedestrianOutputSource;
import tum.cms.sim.momentumV2.simulation.outputSource.TimeStepOutputSource;
import tum.cms.sim.momentumV2.utility.generic.PropertyBackPackFactory;
import tum.cms.sim.momentumV2.utility.generic.Unique;
import tum.cms.sim.momentumV2.utility.output.WriterSource;

public class WriterSourceFactory extends ModelFactory<WriterSourceConfiguration, WriterSource<?>> {
    @Override
    public WriterSource<?> createModel(WriterSourceConfiguration configuration, ComponentManager componentManager) {
        WriterSource<?> writerSource = null;

        // The per-pedestrian sources (Pedestrian, UPRM_Pedestrian, CSC) get both the pedestrian
        // manager and the time manager. TransitZones, ClassicLWR and Absorber take the time
        // manager plus one looked-up model. Configuration and Analysis get no time manager at all.
        switch (configuration.getSourceType()) {
            case Pedestrian:
                PedestrianOutputSource pedestrianSource = new PedestrianOutputSource();
                pedestrianSource.setPedestrianManager(componentManager.getPedestrianManager());
                pedestrianSource.setTimeStepController(componentManager.getTimeManager());
                writerSource = pedestrianSource;
                break;
            case SimulationTime:
                TimeStepOutputSource timeStepSource = new TimeStepOutputSource();
                timeStepSource.setTimeStepController(componentManager.getTimeManager());
                writerSource = timeStepSource;
                break;
            case Configuration:
                ConfigurationOutputSource configurationSource = new ConfigurationOutputSource();
                configurationSource.setConfigurationManager(componentManager.getConfigurationManager());
                writerSource = configurationSource;
                break;

            case Analysis:
                AnalysisOutputSource analysisOutputSource = new AnalysisOutputSource();
                // The additional id names which analysis model this source reports on, and the
                // source holds whatever instance the component manager returns for that id.
                AnalysisModel analysisModel = componentManager.getAnalysisModel(configuration.getAdditionalId());
                analysisOutputSource.setAnalysisModel(analysisModel);
                writerSource = analysisOutputSource;
                break;

            case UPRM_Pedestrian:
                UnifiedRoutingOutputSource uprmSource = new UnifiedRoutingOutputSource();
                uprmSource.setPedestrianManager(componentManager.getPedestrianManager());
                uprmSource.setTimeStepController(componentManager.getTimeManager());
                // For UPRM_Pedestrian the additional id is looked up among routing models, while
                // CSC below looks it up among destination choice models; both are passed on as
                // behavioral models.
                IPedestrianBehavioralModel uprmModel = componentManager.getRoutingModel(configuration.getAdditionalId());
                uprmSource.setPedetrianBehavioralModel(uprmModel);
                writerSource = uprmSource;
                break;

            case CSC:
                CognitiveSpatialChoiceOutputSource cscSource = new CognitiveSpatialChoiceOutputSource();
                cscSource.setPedestrianManager(componentManager.getPedestrianManager());
                cscSource.setTimeStepController(componentManager.getTimeManager());
                IPedestrianBehavioralModel cscModel = componentManager.getDestinationChoiceModel(configuration.getAdditionalId());
                cscSource.setPedetrianBehavioralModel(cscModel);
                writerSource = cscSource;
                break;

            case TransitZones:
                TransitZonesOutputSource transitSource = new TransitZonesOutputSource();
                transitSource.setTimeStepController(componentManager.getTimeManager());
                // The meta model found under the additional id must be a TransiTumModel or this
                // cast throws ClassCastException; the model is then handed to the source as its
                // callable.
                TransiTumModel metaModel = (TransiTumModel) componentManager.getMetaModel(configuration.getAdditionalId());
                transitSource.setCallable(metaModel);
                writerSource = transitSource;
                break;

            case ClassicLWR:
                ClassicLWROutputSource classicLWRSource = new ClassicLWROutputSource();
                classicLWRSource.setTimeStepController(componentManager.getTimeManager());
                // Likewise, the walking model under the additional id must be a ClassicLWR for
                // this cast to succeed.
                ClassicLWR classicLWRModel = (ClassicLWR) componentManager.getWalkingModel(configuration.getAdditionalId());
                classicLWRSource.setCallable(classicLWRModel);
                writerSource = classicLWRSource;
                break;

            case Absorber:
                AbsorberOutputSource absorberSource = new AbsorberOutputSource();
                absorberSource.setTimeStepController(componentManager.getTimeManager());
                // No cast is needed here because the lookup already returns an Absorber.
                Absorber absorber = componentManager.getAbsorber(configuration.getAdditionalId());
                absorberSource.setCallable(absorber);
                writerSource = absorberSource;
                break;
        }

        // Every branch ends with these same identity and property steps, so a new source type
        // needs only its own wiring inside the switch.
        Unique.generateUnique(writerSource, configuration);
        writerSource.setPropertyBackPack(PropertyBackPackFactory.fillProperties(configuration));

        return writerSource;
    }
}
