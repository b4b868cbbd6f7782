/*
 * Returning true from onTextSelected makes ImagePairFragment dismiss itself.
 */
package app.address.ui;

public interface TextSelectionListener {
    public boolean onTextSelected(String clickedText);
}
