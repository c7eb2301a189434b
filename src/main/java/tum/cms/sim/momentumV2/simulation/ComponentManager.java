/*
 * Builds every component of one run in the constructor, in a fixed order. First come the time,
 * scenario and pedestrian managers and the shared perception and query models. Then each model
 * list is built from its configuration list, followed by the writers and their sources and the
 * wiring of the tactical models. The pedestrians come last. Factories receive this manager, so
 * they can reach earlier lists through the getters. The lookup getters search by id and return
 * null when nothing matches.
 */
package tum.cms.sim.momentumV2.simulation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

import tum.cms.sim.momentumV2.configuration.ConfigurationManager;
import tum.cms.sim.momentumV2.configuration.generic.ModelConfiguration;
import tum.cms.sim.momentumV2.configuration.scenario.LayoutConfiguration.PedestrianConfiguration;
import tum.cms.sim.momentumV2.configuration.simulation.SimulatorConfiguration;
import tum.cms.sim.momentumV2.domain.data.layout.ScenarioManager;
import tum.cms.sim.momentumV2.domain.data.pedestrian.PedestrianManager;
import tum.cms.sim.momentumV2.domain.model.AnalysisModel;
import tum.cms.sim.momentumV2.domain.model.absorber.Absorber;
import tum.cms.sim.momentumV2.domain.model.analysis.inputSource.AnalysisInputSource;
import tum.cms.sim.momentumV2.domain.model.meta.MetaModel;
import tum.cms.sim.momentumV2.domain.model.operational.standing.StandingModel;
import tum.cms.sim.momentumV2.domain.model.operational.walking.macroscopicModels.classicLWRmodel.ClassicLWR;
import tum.cms.sim.momentumV2.domain.model.output.SimulationOutputWriter;
import tum.cms.sim.momentumV2.domain.model.strategical.cognitiveSpatialChoiceModel.CognitiveSpatialChoiceModel;
import tum.cms.sim.momentumV2.domain.model.support.perceptional.PerceptionalModel;
import tum.cms.sim.momentumV2.domain.model.support.query.QueryModel;
import tum.cms.sim.momentumV2.domain.model.tactical.TacticalModel;
import tum.cms.sim.momentumV2.domain.model.tactical.participating.ParticipatingModel;
import tum.cms.sim.momentumV2.domain.model.tactical.queuing.QueuingModel;
import tum.cms.sim.momentumV2.domain.model.tactical.routing.RoutingModel;
import tum.cms.sim.momentumV2.domain.model.tactical.searching.SearchingModel;
import tum.cms.sim.momentumV2.infrastructure.time.TimeStepManager;
import tum.cms.sim.momentumV2.simulation.factory.ModelFactory;
import tum.cms.sim.momentumV2.simulation.factory.analysisModelFactory.AnalysisInputSourceFactory;
import tum.cms.sim.momentumV2.simulation.factory.analysisModelFactory.AnalysisModelFactory;
import tum.cms.sim.momentumV2.simulation.factory.behaviorModelFactory.ParticipatingModelFactory;
import tum.cms.sim.momentumV2.simulation.factory.behaviorModelFactory.QueuingModelFactory;
import tum.cms.sim.momentumV2.simulation.factory.behaviorModelFactory.RoutingModelFactory;
import tum.cms.sim.momentumV2.simulation.factory.behaviorModelFactory.SearchingModelFactory;
import tum.cms.sim.momentumV2.simulation.factory.behaviorModelFactory.StandingModelFactory;
import tum.cms.sim.momentumV2.simulation.factory.metaModelFactory.MetaModelFactory;
import tum.cms.sim.momentumV2.simulation.factory.outputModelFactory.OutputWriterFactory;
import tum.cms.sim.momentumV2.simulation.factory.outputModelFactory.WriterSourceFactory;
import tum.cms.sim.momentumV2.utility.generic.IUnique;
import tum.cms.sim.momentumV2.utility.generic.PropertyBackPackFactory;
import tum.cms.sim.momentumV2.utility.generic.PropertyUnique;
import tum.cms.sim.momentumV2.utility.generic.Unique;
import tum.cms.sim.momentumV2.utility.geometry2D.Vector2D;

/**
 * Builds and holds every component of one run from its configuration.
 */
public class ComponentManager {

	private ConfigurationManager configurationManager = null;
	private TimeStepManager timeManager = null;
	private ScenarioManager scenarioManager = null;
	private PedestrianManager pedestrianManager = null;
	/**
	 * Each list keeps the order of its configuration list, one model per entry.
	 */
	private List<MetaModel> metaModels = null;
	private List<RoutingModel> routingModels = null;
	private List<QueuingModel> queuingModels = null;
	private List<SearchingModel> searchingModels = null;
	private List<ParticipatingModel> participatingModels = null;
	private List<StandingModel> standingModels = null;
	private List<AnalysisInputSource> analysisInputSources = null;
	private List<AnalysisModel> analysisModels = null;
	private List<Absorber> absorbers = null;
	private List<ClassicLWR> walkingModels = null;
	private List<CognitiveSpatialChoiceModel> destinationChoiceModels = null;
	/**
	 * Index i belongs to the i-th output writer configuration; the writer source loop relies on
	 * that.
	 */
	private List<SimulationOutputWriter> outputWriters = null;

	public ComponentManager(ConfigurationManager configurationManager) {
		this.configurationManager = configurationManager;
		SimulatorConfiguration configuration = configurationManager.getSimulatorConfiguration();

		timeManager = new TimeStepManager(configuration);
		scenarioManager = new ScenarioManager(configuration.getLayout());
		pedestrianManager = new PedestrianManager();
		// One perception and one query model are shared by all tactical models and all their
		// threads.
		PerceptionalModel perception = new PerceptionalModel(pedestrianManager);
		QueryModel query = new QueryModel();

		// The order matters: a factory that looks up a list through this manager finds it null if
		// that list is assigned only after its own call.
		metaModels = createModels(new MetaModelFactory(), configuration.getMetaModels());
		routingModels = createModels(new RoutingModelFactory(), configuration.getRoutingModels());
		queuingModels = createModels(new QueuingModelFactory(), configuration.getQueuingModels());
		searchingModels = createModels(new SearchingModelFactory(), configuration.getSearchingModels());
		participatingModels = createModels(new ParticipatingModelFactory(), configuration.getParticipatingModels());
		standingModels = createModels(new StandingModelFactory(), configuration.getStandingModels());
		analysisInputSources = createModels(new AnalysisInputSourceFactory(), configuration.getAnalysisInputSources());
		analysisModels = createModels(new AnalysisModelFactory(), configuration.getAnalysisModels());
		// These three have no factory; each gets a fresh instance, with id and properties from its
		// configuration.
		absorbers = createPlainModels(Absorber::new, configuration.getAbsorbers());
		walkingModels = createPlainModels(ClassicLWR::new, configuration.getWalkingModels());
		destinationChoiceModels = createPlainModels(CognitiveSpatialChoiceModel::new, configuration.getDestinationChoiceModels());

		// Built after all models, so writer sources made below can look up any of them by id.
		outputWriters = createModels(new OutputWriterFactory(), configuration.getOutputWriters());

		WriterSourceFactory writerSourceFactory = new WriterSourceFactory();

		// Pairs writers and configurations by index, which holds because createModels adds exactly
		// one model per configuration, in order.
		for (int writer = 0; writer < outputWriters.size(); writer++) {
			outputWriters.get(writer).setWriterSource(writerSourceFactory.createModel(configuration.getOutputWriters().get(writer).getWriterSource(), this));
		}

		// Runs before any pedestrian is created, so pedestrian creation already sees every
		// tactical model registered, with its scenario, perception and query set.
		for (TacticalModel model : getTacticalModels()) {
			model.setScenarioManager(scenarioManager);
			model.setPerception(perception);
			model.setQuery(query);
			pedestrianManager.addPedestrianExtenders(model);
		}

		for (PedestrianConfiguration pedestrian : configuration.getLayout().getPedestrians()) {
			// The target area is looked up in the scenario by the pedestrian's target id.
			pedestrianManager.createPedestrian(pedestrian.getId(), new Vector2D(pedestrian.getX(), pedestrian.getY()), pedestrian.getRadius(), scenarioManager.getArea(pedestrian.getTarget()));
		}
	}

	/**
	 * Returns a new list, which is empty for an empty configuration list.
	 */
	private <C, M> List<M> createModels(ModelFactory<C, M> factory, List<C> configurations) {
		List<M> models = new ArrayList<M>();

		for (C configuration : configurations) {
			models.add(factory.createModel(configuration, this));
		}
		return models;
	}

	/**
	 * For the models that no factory builds: identity and properties straight from the list.
	 */
	private <M extends PropertyUnique> List<M> createPlainModels(Supplier<M> constructor, List<ModelConfiguration> configurations) {
		List<M> models = new ArrayList<M>();

		for (ModelConfiguration configuration : configurations) {
			M model = constructor.get();
			Unique.generateUnique(model, configuration);
			model.setPropertyBackPack(PropertyBackPackFactory.fillProperties(configuration));
			models.add(model);
		}
		return models;
	}

	/**
	 * Linear search that returns the first component whose id equals the given one, or null.
	 * Objects.equals lets a null id match a component with a null id instead of throwing.
	 */
	private static <T extends IUnique> T findById(List<T> components, Integer id) {
		return components.stream().filter(component -> Objects.equals(component.getId(), id)).findFirst().orElse(null);
	}

	public ConfigurationManager getConfigurationManager() {
		return configurationManager;
	}

	public TimeStepManager getTimeManager() {
		return timeManager;
	}

	public ScenarioManager getScenarioManager() {
		return scenarioManager;
	}

	public PedestrianManager getPedestrianManager() {
		return pedestrianManager;
	}

	/**
	 * The routing models, then the queuing models: the order in which they are called.
	 */
	public List<TacticalModel> getTacticalModels() {
		// A new list on each call, so changing it leaves the stored lists alone; the models in it
		// are the same objects.
		List<TacticalModel> tacticalModels = new ArrayList<TacticalModel>(routingModels);
		tacticalModels.addAll(queuingModels);
		return tacticalModels;
	}

	public List<SimulationOutputWriter> getOutputWriters() {
		return outputWriters;
	}

	/**
	 * Returns null when no analysis model has that id; the other lookups below behave the same.
	 */
	public AnalysisModel getAnalysisModel(Integer id) {
		return findById(analysisModels, id);
	}

	public RoutingModel getRoutingModel(Integer id) {
		return findById(routingModels, id);
	}

	public CognitiveSpatialChoiceModel getDestinationChoiceModel(Integer id) {
		return findById(destinationChoiceModels, id);
	}

	public MetaModel getMetaModel(Integer id) {
		return findById(metaModels, id);
	}

	public ClassicLWR getWalkingModel(Integer id) {
		return findById(walkingModels, id);
	}

	public Absorber getAbsorber(Integer id) {
		return findById(absorbers, id);
	}
}
