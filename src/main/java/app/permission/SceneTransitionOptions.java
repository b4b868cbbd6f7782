package app.permission;

import android.app.Activity;
import android.app.ActivityOptions;
import android.util.Pair;
import android.view.View;

/**
 * Static wrappers over ActivityOptions for scene transitions and launch-behind.
 */
public abstract class SceneTransitionOptions {

	/**
	 * Creates options for a scene transition with a single shared element.
	 *
	 * @param source            The source View from the calling Activity.
	 * @param sharedElementName The transition name of the shared element.
	 */
	public static ActivityOptions makeSingleSharedElement(Activity activity,
														  View source,
														  String sharedElementName) {
		return ActivityOptions.makeSceneTransitionAnimation(activity, source, sharedElementName);
	}

	/**
	 * Creates options for a scene transition with several shared elements.
	 *
	 * @param sharedElements The shared Views paired with their transition names.
	 */
	@SafeVarargs
	public static ActivityOptions makeMultiSharedElement(Activity activity,
														 Pair<View, String>... sharedElements) {
		// Each pair links a shared View to its transition name in the launched activity.
		return ActivityOptions.makeSceneTransitionAnimation(activity, sharedElements);
	}

	/**
	 * Creates options that launch the activity behind the current task.
	 */
	public static ActivityOptions makeTaskLaunchBehind() {
		// Takes no activity; the options apply once passed to startActivity.
		return android.app.ActivityOptions.makeTaskLaunchBehind();
	}

}
