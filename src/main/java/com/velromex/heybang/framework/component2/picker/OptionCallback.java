/*
 * Optional callbacks for a picked option and for a changed option list; both default to doing
 * nothing.
 */
package com.velromex.heybang.framework.component2.picker;

import java.util.ArrayList;

public interface OptionCallback {
	default void onOptionSelected(Object data) {
	}

	default void onOptionListChanged(Object data, ArrayList list) {
	}
}
