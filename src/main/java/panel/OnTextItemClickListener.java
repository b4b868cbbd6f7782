package panel;

/**
 * Told of a tap on a text panel's item, under the name that its callers import; the same job as
 * listener.OnTextItemClickListener.
 */
public interface OnTextItemClickListener extends listener.OnTextItemClickListener {
}
