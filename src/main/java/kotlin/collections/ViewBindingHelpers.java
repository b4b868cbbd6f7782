package kotlin.collections;

/**
 * App helpers that the shrinker moved into this package: {@link #findChildViewById} finds a child
 * view by id for the view binding classes (as androidx.viewbinding.ViewBindings.findChildViewById);
 * {@link #throwIllegalArgument} fails an argument check.
 * <p>
 * No Android type is named here: a JVM host that shares kotlin.* between class loaders (Robolectric)
 * loads this class outside the loader of the views, so the lookup goes through the loader of the
 * root view that it is given.
 */
public final class ViewBindingHelpers {
    private ViewBindingHelpers() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T findChildViewById(Object rootView, int id) {
        try {
            ClassLoader loader = rootView.getClass().getClassLoader();
            Class<?> viewClass = Class.forName("android.view.View", false, loader);
            Class<?> bindings = Class.forName("androidx.viewbinding.ViewBindings", true, loader);
            return (T) bindings.getMethod("findChildViewById", viewClass, int.class).invoke(null, rootView, id);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
