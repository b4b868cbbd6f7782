package kotlin.collections;

/** Finds a child view by id for the view binding classes, as ViewBindings.findChildViewById (see {@link ViewBindingHelpers#findChildViewById}). */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T> T findChildViewById(Object rootView, int id) {
        return ViewBindingHelpers.findChildViewById(rootView, id);
    }
}
