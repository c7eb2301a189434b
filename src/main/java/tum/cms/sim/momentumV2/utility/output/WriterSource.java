/*
 * Generic base for what a writer pulls, typed by the value class T and carrying id, name and
 * properties; iteration over sets and items is left entirely to subclasses.
 */
package tum.cms.sim.momentumV2.utility.output;

import tum.cms.sim.momentumV2.utility.generic.PropertyUnique;

/**
 * What a writer reads. Its properties name the values, in order, each with its format. A source
 * gives sets of items: loadSet loads the current set and tells its number of items, loadSetItem
 * moves to the next item and readSingleValue reads a value of that item.
 */
public abstract class WriterSource<T> extends PropertyUnique {

	public abstract T readSingleValue(String outputTypeName);

	public abstract int loadSet();

	public abstract void loadSetItem();

	public abstract boolean hasNextSet();
}
