package note;

import app.nav.ActivityLauncher;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.main.PartakeCreationDetailActivity;

/**
 * Opens a note kept as a draft.
 */
public final class NoteNavigator {

    private NoteNavigator() {
    }

    /**
     * Shows the draft note in the note preview screen (PartakeCreationDetailActivity), from where it is published; preview as the
     * editor passes it.
     */
    public static void saveDraft(NoteModel note, boolean preview) {
        ActivityLauncher.start(MyApplication.instance, PartakeCreationDetailActivity.class, note, preview);
    }
}
