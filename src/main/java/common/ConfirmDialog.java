package common;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * The two-button question (dialog.ConfirmDialog) under the names the older settle-in screen
 * (mine/StoreEntryActivity) uses: content above subContent; button1 declines, button2 confirms.
 */
public class ConfirmDialog extends dialog.ConfirmDialog {
    public String content;
    public String subContent;
    public String button1Text;
    public View.OnClickListener button1Listener;
    public String button2Text;
    public View.OnClickListener button2Listener;

    public void show(FragmentManager fragmentManager) {
        showDialog(fragmentManager);
    }

    @Override
    public void onAttach(Context context) {
        setMessage(content, subContent);
        setPositiveButton(button1Text, button1Listener);
        setNegativeButton(button2Text, button2Listener);
        super.onAttach(context);
    }
}
