package decor;

/**
 * A click listener that drops repeated clicks, under the name that its callers import; the same
 * job as app.decor.DebouncedClickListener (onDebouncedClick).
 */
public abstract class ThrottledClickListener extends app.decor.DebouncedClickListener {
}
