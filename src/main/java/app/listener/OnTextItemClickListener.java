package app.listener;

/**
 * Told of a tap on a text panel's item as a tab selection, under the name that its callers
 * import; the same job as listener.OnTextItemClickListener.
 */
public interface OnTextItemClickListener extends listener.OnTextItemClickListener {
    void onTabSelected(int index);

    @Override
    default void onTextItemClick(int position) {
        onTabSelected(position);
    }
}
