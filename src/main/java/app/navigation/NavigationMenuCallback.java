/*
 * Names a navigation-bar item-reselected listener type without adding members.
 */
package app.navigation;

import com.google.android.material.navigation.NavigationBarView;

public interface NavigationMenuCallback extends NavigationBarView.OnItemReselectedListener {
}
