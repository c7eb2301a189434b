/*
 * Creates an analysis measure from an analysis configuration. The configuration's type selects one
 * of seven measure classes. The chosen measure then receives the component manager's scenario
 * manager and the properties filled from the configuration, and finally its identity from
 * Unique.generateUnique, before it is returned. Unlike the input source factory, it passes on no
 * time values and calls no loadConfiguration, so the measure gets only the scenario manager,
 * properties and identity.
 */
package tum.cms.sim.momentumV2.simulation.factory.analysisModelFactory;

import tum.cms.sim.momentumV2.configuration.analysis.AnalysisConfiguration;
import tum.cms.sim.momentumV2.domain.model.AnalysisModel;
import tum.cms.sim.momentumV2.domain.model.analysis.measure.MeasureExistens;
import tum.cms.sim.momentumV2.domain.model.analysis.measure.MeasureInsidePolygon;
import tum.cms.sim.momentumV2.domain.model.analysis.measure.MeasureLineCrossing;
import tum.cms.sim.momentumV2.domain.model.analysis.measure.MeasureOccupancy;
import tum.cms.sim.momentumV2.domain.model.analysis.measure.MeasurePathDistance;
import tum.cms.sim.momentumV2.domain.model.analysis.measure.MeasureTurningAngle;
import tum.cms.sim.momentumV2.domain.model.analysis.measure.MeasureXtDensitiy;
import tum.cms.sim.momentumV2.simulation.ComponentManager;
import tum.cms.sim.momentumV2.simulation.factory.ModelFactory;
import tum.cms.sim.momentumV2.utility.generic.PropertyBackPackFactory;
import tum.cms.sim.momentumV2.utility.generic.Unique;

public class AnalysisModelFactory extends ModelFactory<AnalysisConfiguration, AnalysisModel> {

    @Override
    public AnalysisModel createModel(AnalysisConfiguration configuration, ComponentManager componentManager) {

        AnalysisModel analysisModel = null;

        // Each of the seven named types maps to its own measure class, and the case labels are
        // lower-case while the classes carry a Measure prefix, for example existens building
        // MeasureExistens.
        switch (configuration.getType()){
            case insidePolygon:
                analysisModel = new MeasureInsidePolygon();
                break;
            case lineCrossing:
                analysisModel = new MeasureLineCrossing();
                break;
            case turningAngle:
                analysisModel = new MeasureTurningAngle();
                break;
            case pathDistance:
                analysisModel = new MeasurePathDistance();
                break;
            case occupancy:
                analysisModel = new MeasureOccupancy();
                break;
            case existens:
                analysisModel = new MeasureExistens();
                break;
            case xtDensity:
                analysisModel = new MeasureXtDensitiy();
                break;
            default:
                break;
        }

        analysisModel.setScenarioManager(componentManager.getScenarioManager());
        analysisModel.setPropertyBackPack(PropertyBackPackFactory.fillProperties(configuration));
        // Here the identity is assigned after the scenario manager and property back pack, the
        // reverse of the other factories in this package group, which call Unique.generateUnique
        // first.
        Unique.generateUnique(analysisModel, configuration);

        return analysisModel;
    }
}
