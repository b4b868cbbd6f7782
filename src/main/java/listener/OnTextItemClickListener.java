package listener;

/**
 * Told which item of a text panel (GlueTextPanel) was clicked, by its index.
 */
public interface OnTextItemClickListener {
    void onTextItemClick(int position);
}
