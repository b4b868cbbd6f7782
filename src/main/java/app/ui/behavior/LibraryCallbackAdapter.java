package app.ui.behavior;

import android.view.View;
import android.widget.TextView;
import androidx.compose.material.ripple.DeferredScreenAction;
import androidx.core.view.ViewCompat;
import app.accessibility.ViewAction;
import app.dialog.UiUtils;
import app.listener.ActionCallback;
import app.helper.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.search.SearchBar;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.cate.CateOrderDetailActivity;
import com.velromex.heybang.cate.CateOrderDetailRunnable;
import com.velromex.heybang.main.AlbumActivity;
import com.velromex.heybang.main.CommixAlbumActivity;
import com.velromex.heybang.mall.OrderDetailActivity;
import java.util.Map;
import java.util.WeakHashMap;
import okhttp3.Callback;

/**
 * The members of the merged CallbackAdapter that serve material's newer search bar, text field end
 * icon and bottom-sheet drag handle, which the material version on the class path lacks. Nothing
 * in the app calls them, so this class stays out of the build (build/excluded-files.txt).
 */
public final class LibraryCallbackAdapter {
    public final Object target;
    public final int kind;

    public LibraryCallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * kind 2 makes the search bar focusable in touch mode only while it has focus. Otherwise the
     * change applies only to a non-null text view with input type 0: importance 2 (NO) while
     * focused, 1 (YES) otherwise.
     */
    public void applyFocusState(boolean hasFocus) {
        Object target = this.target;
        switch (this.kind) {
            case 2:
                SearchBar searchBar = (SearchBar) target;
                int searchBarFlag = SearchBar.w0;
                searchBar.setFocusableInTouchMode(hasFocus);
                return;
            default:
                com.google.android.material.textfield.h_2 endIconDelegate = (com.google.android.material.textfield.h_2) target;
                TextView textView = endIconDelegate.h;
                if (textView == null || textView.getInputType() != 0) {
                    return;
                }
                int importance = hasFocus ? 2 : 1;
                WeakHashMap weakHashMap = ViewCompat.a;
                endIconDelegate.d.setImportantForAccessibility(importance);
                return;
        }
    }

    /**
     * Returns whatever c() on the drag handle returns.
     */
    public boolean h(View view) {
        int handleFlag = BottomSheetDragHandleView.m;
        return ((BottomSheetDragHandleView) this.target).c();
    }
}
