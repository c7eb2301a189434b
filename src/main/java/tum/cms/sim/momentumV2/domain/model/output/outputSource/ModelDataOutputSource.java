/*
 * Supplies single string values to a writer: either the current simulation time and time step, or
 * model-specific data produced by a subclass from its callable. The callable, time step manager
 * and scenario manager are injected through setters and must be set before readSingleValue runs.
 * The requested output name picks both the format property and which path supplies the value. The
 * source reports one set, and loading an item does nothing.
 */
package tum.cms.sim.momentumV2.domain.model.output.outputSource;

import tum.cms.sim.momentumV2.configuration.generic.FormatString;
import tum.cms.sim.momentumV2.configuration.output.WriterSourceConfiguration;
import tum.cms.sim.momentumV2.domain.data.layout.ScenarioManager;
import tum.cms.sim.momentumV2.infrastructure.callable.Callable;
import tum.cms.sim.momentumV2.infrastructure.time.TimeStepManager;
import tum.cms.sim.momentumV2.utility.output.WriterSource;

public abstract class ModelDataOutputSource<T extends Callable> extends WriterSource<String> {
    protected T callable = null;
    protected ScenarioManager scenarioManager = null;
    protected TimeStepManager timeStepController = null;

    public void setCallable(Callable callable) {
        // The cast is unchecked, so a callable of the wrong type is not rejected here.
        this.callable = (T) callable;
    }

    public void setTimeStepController(TimeStepManager timeStepController) {
        this.timeStepController = timeStepController;
    }

    public void setScenarioManager(ScenarioManager scenarioManager) {
        this.scenarioManager = scenarioManager;
    }

    protected String getTime(String format) {
        return String.format(format, timeStepController.getCurrentTime());
    }

    protected String getTimeStep(String format) {
        return String.format(format, timeStepController.getCurrentTimeStep());
    }

    protected abstract String getModelData( T callable, String format, String outputTypeName);

    @Override
    public String readSingleValue(String outputTypeName) {
        WriterSourceConfiguration.OutputType outputType = null;
        // A name that matches no OutputType constant throws, which leaves outputType null and
        // routes the request to the model-data path.
        try {outputType = WriterSourceConfiguration.OutputType.valueOf(outputTypeName); }
        catch (IllegalArgumentException e ) {}

        String result = null;

        if (outputType == null) {
            //model data
            FormatString formatter = properties.getFormatProperty(outputTypeName);
            // The format string from the properties is passed through to String.format in the
            // helpers or to the subclass.
            String format = formatter.getFormat();
            result = getModelData(callable, format, outputTypeName);
        }
        else {
            //own data
            FormatString formatter = properties.getFormatProperty( outputType.toString());
            String format = formatter.getFormat();
            // Any OutputType constant other than time and timeStep leaves the result null.
            switch (outputType) {
                case time:
                    result = getTime(format);
                    break;
                case timeStep:
                    result = getTimeStep(format);
                    break;
            }
        }
        return result;
    }

    @Override
    public int loadSet() {
        // Reports exactly one set, and hasNextSet is always false.
        return 1;
    }

    @Override
    public void loadSetItem() { }

    @Override
    public boolean hasNextSet() {
        return false;
    }
}
