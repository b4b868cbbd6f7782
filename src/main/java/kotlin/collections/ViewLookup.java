package kotlin.collections;

/** Finds a child view by id for the view binding classes, as ViewBindings.findChildViewById (see {@link A_2#l}). */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T> T findChildViewById(Object rootView, int id) {
        return A_2.l(rootView, id);
    }
}
