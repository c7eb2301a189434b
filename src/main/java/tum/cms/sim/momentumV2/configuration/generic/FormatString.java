/*
 * Wraps one format pattern; the constructor stores it unchanged and nothing here checks it.
 */
package tum.cms.sim.momentumV2.configuration.generic;

/**
 * A format for String.format, such as "%.2f".
 */
public class FormatString {

	private String format = null;

	public FormatString(String format) {
		this.format = format;
	}

	public String getFormat() {
		return format;
	}
}
