/*
 * Identity contract of an Integer id and a String name, both settable after construction.
 */
package tum.cms.sim.momentumV2.utility.generic;

public interface IUnique {

	public Integer getId();
	public void setId(Integer id);
	public String getName();
	public void setName(String name);
}
