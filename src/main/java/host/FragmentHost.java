package host;

import androidx.fragment.app.FragmentManager;

/**
 * A screen that hosts dialogs and fragments: the manager they are shown with.
 */
public interface FragmentHost {
    FragmentManager getHostFragmentManager();
}
