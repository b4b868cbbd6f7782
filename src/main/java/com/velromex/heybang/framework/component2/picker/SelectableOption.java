/*
 * Contract for a pickable row: its display text and its selected, enabled and selection-indicator
 * flags.
 */
package com.velromex.heybang.framework.component2.picker;

public interface SelectableOption {
	boolean isSelected();

	void setSelected(boolean selected);

	/**
	 * @return current show option string
	 */
	String getOption();

	boolean isEnabled();

	boolean showSelectState();
}
