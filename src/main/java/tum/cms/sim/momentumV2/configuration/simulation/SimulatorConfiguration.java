/*
 * Root object Jackson builds from a whole configuration file through ConfigurationManager's shared
 * mapper, which writes the private fields directly. Scalar settings are boxed, so an absent key
 * leaves null, while the layout and every model list start as empty objects, so a file that omits
 * a section still yields something to iterate. Each getter hands out the stored object itself, so
 * a caller that changes a list changes what every later caller sees.
 */
package tum.cms.sim.momentumV2.configuration.simulation;

import java.util.ArrayList;
import java.util.List;

import tum.cms.sim.momentumV2.configuration.analysis.AnalysisConfiguration;
import tum.cms.sim.momentumV2.configuration.analysis.AnalysisInputSourceConfiguration;
import tum.cms.sim.momentumV2.configuration.execution.LoopConfiguration;
import tum.cms.sim.momentumV2.configuration.generic.ModelConfiguration;
import tum.cms.sim.momentumV2.configuration.model.operational.StandingModelConfiguration;
import tum.cms.sim.momentumV2.configuration.model.other.MetaModelConfiguration;
import tum.cms.sim.momentumV2.configuration.model.tactical.ParticipatingModelConfiguration;
import tum.cms.sim.momentumV2.configuration.model.tactical.QueuingModelConfiguration;
import tum.cms.sim.momentumV2.configuration.model.tactical.RoutingModelConfiguration;
import tum.cms.sim.momentumV2.configuration.model.tactical.SearchingModelConfiguration;
import tum.cms.sim.momentumV2.configuration.output.OutputWriterConfiguration;
import tum.cms.sim.momentumV2.configuration.scenario.LayoutConfiguration;

/**
 * The root of a configuration file.
 */
public class SimulatorConfiguration {

	/**
	 * Boxed: stays null when the key is missing, and unboxing it into a double then throws
	 * NullPointerException; the same holds for timeStepDuration and threads.
	 */
	private Double simEnd = null;
	private Double timeStepDuration = null;
	private Integer threads = null;
	/** Absent for a single run. */
	private LoopConfiguration loop = null;
	/**
	 * Starts as an empty layout, so an absent layout key gives no areas, vertices, edges or
	 * pedestrians instead of null.
	 */
	private LayoutConfiguration layout = new LayoutConfiguration();
	/**
	 * Each model list keeps its entries in JSON array order, and an element whose type is not a
	 * known constant name fails the whole parse.
	 */
	private List<MetaModelConfiguration> metaModels = new ArrayList<MetaModelConfiguration>();
	private List<RoutingModelConfiguration> routingModels = new ArrayList<RoutingModelConfiguration>();
	private List<QueuingModelConfiguration> queuingModels = new ArrayList<QueuingModelConfiguration>();
	private List<SearchingModelConfiguration> searchingModels = new ArrayList<SearchingModelConfiguration>();
	private List<ParticipatingModelConfiguration> participatingModels = new ArrayList<ParticipatingModelConfiguration>();
	private List<StandingModelConfiguration> standingModels = new ArrayList<StandingModelConfiguration>();
	private List<AnalysisInputSourceConfiguration> analysisInputSources = new ArrayList<AnalysisInputSourceConfiguration>();
	private List<AnalysisConfiguration> analysisModels = new ArrayList<AnalysisConfiguration>();
	private List<OutputWriterConfiguration> outputWriters = new ArrayList<OutputWriterConfiguration>();
	/**
	 * These three lists use the plain base class, which has no type field, so an entry carries
	 * only id, name and properties; under default mapper settings, any other key in such an entry
	 * is rejected.
	 */
	private List<ModelConfiguration> absorbers = new ArrayList<ModelConfiguration>();
	private List<ModelConfiguration> walkingModels = new ArrayList<ModelConfiguration>();
	private List<ModelConfiguration> destinationChoiceModels = new ArrayList<ModelConfiguration>();

	public Double getSimEnd() {
		return simEnd;
	}

	public Double getTimeStepDuration() {
		return timeStepDuration;
	}

	public Integer getThreads() {
		return threads;
	}

	public LayoutConfiguration getLayout() {
		return layout;
	}

	public List<MetaModelConfiguration> getMetaModels() {
		return metaModels;
	}

	public List<RoutingModelConfiguration> getRoutingModels() {
		return routingModels;
	}

	public List<QueuingModelConfiguration> getQueuingModels() {
		return queuingModels;
	}

	public List<SearchingModelConfiguration> getSearchingModels() {
		return searchingModels;
	}

	public List<ParticipatingModelConfiguration> getParticipatingModels() {
		return participatingModels;
	}

	public List<StandingModelConfiguration> getStandingModels() {
		return standingModels;
	}

	public List<AnalysisInputSourceConfiguration> getAnalysisInputSources() {
		return analysisInputSources;
	}

	public List<AnalysisConfiguration> getAnalysisModels() {
		return analysisModels;
	}

	public List<OutputWriterConfiguration> getOutputWriters() {
		return outputWriters;
	}

	public List<ModelConfiguration> getAbsorbers() {
		return absorbers;
	}

	public List<ModelConfiguration> getWalkingModels() {
		return walkingModels;
	}

	public List<ModelConfiguration> getDestinationChoiceModels() {
		return destinationChoiceModels;
	}
}
