/*
 * Names a navigation-bar item-selected listener type without adding members.
 */
package app.navigation;

import com.google.android.material.navigation.NavigationBarView;

public interface NavigationMenuListener extends NavigationBarView.OnItemSelectedListener {
}
