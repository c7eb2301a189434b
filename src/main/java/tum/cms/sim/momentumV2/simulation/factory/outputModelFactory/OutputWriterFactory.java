/*
 * Creates the output writer named by a configuration. The configured type selects one of six
 * writer classes, and the chosen writer then gets the identity and properties taken from that same
 * configuration. This factory reads nothing from the component manager, so it gives the writer no
 * sources and no links to simulation managers.
 */
package tum.cms.sim.momentumV2.simulation.factory.outputModelFactory;

import tum.cms.sim.momentumV2.configuration.output.OutputWriterConfiguration;
import tum.cms.sim.momentumV2.domain.model.output.SimulationOutputWriter;
import tum.cms.sim.momentumV2.domain.model.output.outputWriter.SimulationConfigurationOutputWriter;
import tum.cms.sim.momentumV2.domain.model.output.outputWriter.SimulationConsoleOutputWriter;
import tum.cms.sim.momentumV2.domain.model.output.outputWriter.SimulationCsvDynamicOutputWriter;
import tum.cms.sim.momentumV2.domain.model.output.outputWriter.SimulationCsvMultipleOutputWriter;
import tum.cms.sim.momentumV2.domain.model.output.outputWriter.SimulationCsvSingleOutputWriter;
import tum.cms.sim.momentumV2.domain.model.output.outputWriter.SimulationStatisticsOutputWriter;
import tum.cms.sim.momentumV2.simulation.ComponentManager;
import tum.cms.sim.momentumV2.simulation.factory.ModelFactory;
import tum.cms.sim.momentumV2.utility.generic.PropertyBackPackFactory;
import tum.cms.sim.momentumV2.utility.generic.Unique;

public class OutputWriterFactory extends ModelFactory<OutputWriterConfiguration, SimulationOutputWriter> {
    @Override
    public SimulationOutputWriter createModel(OutputWriterConfiguration configuration, ComponentManager componentManager) {
        SimulationOutputWriter writer = null;

        // Each type maps to exactly one writer class, so csvSingleWriter gives a
        // SimulationCsvSingleOutputWriter and statisticsWriter a SimulationStatisticsOutputWriter,
        // and every writer is a fresh instance with no per-type setup.
        switch (configuration.getType()) {
            case csvMultipleWriter:
                writer = new SimulationCsvMultipleOutputWriter();
                break;

            case csvSingleWriter:
                writer = new SimulationCsvSingleOutputWriter();
                break;
            case csvDynamicWriter:
                writer = new SimulationCsvDynamicOutputWriter();
                break;
            case consoleWriter:
                writer = new SimulationConsoleOutputWriter();
                break;
            case configurationWriter:
                writer = new SimulationConfigurationOutputWriter();
                break;
            case statisticsWriter:
                writer = new SimulationStatisticsOutputWriter();
                break;
        }

        // Identity and the property back pack are applied the same way to every writer after the
        // switch, so a new writer case needs only its constructor call.
        Unique.generateUnique(writer, configuration);
        writer.setPropertyBackPack(PropertyBackPackFactory.fillProperties(configuration));

        return writer;
    }
}
