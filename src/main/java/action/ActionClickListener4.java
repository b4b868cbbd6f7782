package action;

/**
 * An item of a text panel that shows a text (TextPanelItem, TextPanelItem2): getText() is what it
 * shows.
 */
public interface ActionClickListener4 {
    CharSequence getText();
}
