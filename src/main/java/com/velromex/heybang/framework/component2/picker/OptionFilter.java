package com.velromex.heybang.framework.component2.picker;

/**
 * The multi-select sheet calls B0 only when accept2 returns true.
 */
public interface OptionFilter {
	/**
	 * @param data the selected option's data
	 */
	boolean accept2(Object data);
}
