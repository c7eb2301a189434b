/*
 * Mutable holder of id and name, both null at first. generateUnique copies a configuration's id
 * and name onto any IUnique, overwriting what it held, including classes that implement IUnique
 * without extending Unique.
 */
package tum.cms.sim.momentumV2.utility.generic;

import tum.cms.sim.momentumV2.configuration.generic.ModelConfiguration;

public class Unique implements IUnique {

	private Integer id = null;
	private String name = null;

	@Override
	public Integer getId() {
		return id;
	}

	@Override
	public void setId(Integer id) {
		this.id = id;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Copies the configured id and name onto the unique.
	 */
	public static void generateUnique(IUnique unique, ModelConfiguration configuration) {
		unique.setId(configuration.getId());
		unique.setName(configuration.getName());
	}
}
