/*
 * Callback interface with one method, onSelected, which takes no arguments and returns nothing.
 */
package com.velromex.heybang.main;

public interface SelectionListener {

	void onSelected();
}
