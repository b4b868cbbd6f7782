package share;

import app.address.ui.InputChecker;

/**
 * Told which share option was picked, by its text; returns whether the choice was handled. It is
 * the share sheet's (ImagePanelFragment) checker, under the name the video screen gives it.
 */
public interface ShareOptionListener extends InputChecker {
    boolean onShareOptionSelected(String text);

    @Override
    default boolean onIclick(String clickedText) {
        return onShareOptionSelected(clickedText);
    }
}
