/*
 * Holds one working object in b and a tag in a, and each method casts b to the library type it
 * needs. The types include a ContentInfo builder made from clip data and a Parcel that text units
 * are written into. Others are a pointer-state cache for Compose input, an InputStream read as
 * image header bytes, a BottomAppBar, a CaptureManager, a ProfileInstallReceiver, a
 * CoordinatorLayout and a CollapsingToolbarLayout. On a given instance, only the methods whose
 * cast matches the object in b can be called. onApplyWindowInsets picks its branch by a, and F
 * carries pointer state between calls in the cache it finds in b.
 */
package androidx.compose.runtime.collection;

import callback.FileUploadCallback;
import unit.Density;
import unit.LayoutConstants;
import unit.LayoutTable;
import app.binding.SearchListBinding3;
import app.helper.AppUtils;
import app.helper.SessionStore;
import app.order.label.DispatchTask;
import holder.EngineParams;
import listener.LifecycleListener;
import command.ViewCommand;
import app.typeface.TypefaceCallback;
import app.ui.text.TextInputCallback;
import app.ui.wrapper.TaggedWrapper;
import event.PointerEventBatch;
import supplier.InstanceSupplier;
import selection.ItemSelectCallback;
import mapper.MapFunction;
import app.util3.AppUtils2;
import chat.DownloadCallback;
import com.velromex.heybang.framework.component2.picker.OptionFilter;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.server.RestResultConverter;
import com.velromex.heybang.home.HomeSearchActivity;
import com.velromex.heybang.home.NoteDetailActivity;
import com.velromex.heybang.home.NoteDetailCallback;
import com.velromex.heybang.home.NoteViewModel;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.main.ProgressDialogFragment;
import com.velromex.heybang.mall.ActionCallback;
import com.velromex.heybang.mine.MemberInfoViewModel2;
import com.velromex.heybang.mine.UserInfoActivity;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.ReportModel;
import com.velromex.heybang.framework.repository.model.ReportTypeModel;
import com.velromex.heybang.framework.repository.server.RestResponse;
import com.library.glue2.action.picker.GluePickerDialog;
import com.library.glue.action.picker.DatePickListener;
import androidx.compose.ui.input.pointer.ScreenInputCallback;
import androidx.compose.ui.input.pointer.p_2;
import androidx.compose.ui.input.pointer.q_2;
import androidx.compose.ui.input.pointer.v;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.E_2;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.UploadSubmitCallback;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.internal.ViewUtils;
import com.journeyapps.barcodescanner.CaptureManager;
import com.library.store.StoreParcel;
import com.squareup.picasso.A_2;
import com.tencent.mmkv.MMKV;
import menu.ActivityRunnable;
import menu.AfterSaleViewModel;
import beep.BeepManager;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import okhttp3.OkHttpClient;
import okhttp3.Cache;
import android.animation.Animator;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;

/**
 * The members of the merged ScreenCallbacks that serve other libraries' internals rather than the
 * app: window insets and content-info compat, the Picasso disk cache, Compose text and pointer input,
 * the profile installer's diagnostics, the collapsing tool bar and coordinator insets, Glide's
 * engine, parcels of text units. Nothing in the app builds a ScreenCallbacks for these, and the build
 * does not hold their classes, so this class stays out of the build (build/excluded-files.txt);
 * ScreenCallbacks keeps the app's kinds.
 */
public final class LibraryCallbacks implements OnApplyWindowInsetsListener {

    /**
     * Tag read only by onApplyWindowInsets: 12 selects the coordinator branch and any other value
     * the collapsing toolbar branch. The constructors set 7, 3 or 5.
     */
    public final int a;
    /**
     * The single object every method works on; its runtime type must match the cast of the method
     * called, or that call fails with ClassCastException.
     */
    public Object b;

    /**
     * Wraps a window insets controller: the E_2 gets no view, and the controller is kept in its d
     * field.
     */
    public LibraryCallbacks(WindowInsetsController window) {
        this.a = 7;
        E_2 compat = new E_2(null, 6);
        compat.d = window;
        this.b = compat;
    }

    /**
     * From SDK 30 the view goes into E_2; older levels use ScreenInputCallback. Both store tag 7.
     */
    public LibraryCallbacks(View view) {
        this.a = 7;
        if (Build.VERSION.SDK_INT >= 30) {
            E_2 compat = new E_2(view, 6);
            // The view is passed to E_2 and also set in its c field, so both places hold it.
            compat.c = view;
            this.b = compat;
        } else {
            this.b = new ScreenInputCallback(view, 6);
        }
    }

    /**
     * Only the tag and a new ScreenInputCallback are kept; none of the arguments is stored.
     */
    public LibraryCallbacks(androidx.compose.ui.text.font.j_2 asyncTypefaceCache, Density density, LayoutDirection layoutDirection) {
        this.a = 3;
        this.b = new ScreenInputCallback(2);
    }

    /**
     * Starts a ContentInfo builder from the clip and its source; B, j and w then add flags, extras
     * and a URI, and g builds the result.
     */
    public LibraryCallbacks(ClipData data, int source) {
        this.a = 5;
        this.b = androidx.core.view.e.c(data, source);
    }

    /**
     * Sets the flags on the ContentInfo builder held in b, before g builds it.
     */
    public void B(int flags) {
        androidx.core.view.e.e((ContentInfo.Builder) this.b, flags);
    }

    /**
     * b must be a Parcel here; E uses this to write the unit's tag byte.
     */
    public void C(byte val) {
        ((Parcel) this.b).writeByte(val);
    }

    public void D(float val) {
        ((Parcel) this.b).writeFloat(val);
    }

    // Writes the unit type as a tag byte, followed by the value unless the type is unspecified.
    public void E(long textUnit) {
        // Example: a unit whose type equals 4294967296L writes byte 1 and then its float value. A
        // type of 0L writes byte 0 alone. A type matching none of the three also writes byte 0,
        // but its value still follows, because the check below only skips the value for type 0L.
        byte b;
        long packedValue = LayoutConstants.typeOf(textUnit);
        if (LayoutTable.isSame(packedValue, 0L)) {
            b = 0;
        } else if (LayoutTable.isSame(packedValue, 4294967296L)) { // The L suffix forces the compiler to emit long literals instead of integers
            b = 1;
        } else if (LayoutTable.isSame(packedValue, 8589934592L)) {
            b = 2;
        } else {
            b = 0;
        }

        C(b);

        if (!LayoutTable.isSame(LayoutConstants.typeOf(textUnit), 0L)) {
            D(LayoutConstants.valueOf(textUnit));
        }
    }

    /**
     * Turns the list in taggedWrapper.first into a batch keyed by pointer id, pairing each change
     * with the previous state of the same pointer from the cache in b.
     */
    public PointerEventBatch F(TaggedWrapper taggedWrapper, v rootCoordinates) {
        List changes = (List) taggedWrapper.first;
        int size = changes.size();
        androidx.collection.LongSparseArray result = new androidx.collection.LongSparseArray(size);
        int size1 = changes.size();

        for (int i = 0; i < size1; ++i) {
            q_2 change = (q_2) changes.get(i);
            long id = change.a;
            // The cache lives in b across calls, so each call sees the state left by the previous
            // batch.
            androidx.collection.LongSparseArray pointerStateCache = (androidx.collection.LongSparseArray) this.b;
            p_2 pointerState = (p_2) pointerStateCache.c(id);
            long prevPathData;
            long prevPathRaw;
            boolean prevDown;

            // A pointer with no cached state uses its own current b and d fields as the previous
            // values, with prevDown false, so a first contact compares against itself.
            if (pointerState == null) {
                prevPathData = change.b;
                prevPathRaw = change.d;
                prevDown = false;
            } else {
                prevPathRaw = ((AndroidComposeView) rootCoordinates).I(pointerState.b);
                prevPathData = pointerState.a;
                prevDown = pointerState.c;
            }

            long uptime = change.k;

            ArrayList historical = (ArrayList) change.i;

            long changeId = change.a;
            result.f(changeId, new androidx.compose.ui.input.pointer.o_2(changeId, change.b, change.d, change.e, change.f, prevPathData, prevPathRaw, prevDown, change.g, historical, change.j, uptime));

            long stateId = change.a;
            boolean down = change.e;
            // A pointer still down stores its new state for the next batch; a pointer that lifted
            // is dropped, so its next press starts with no history.
            if (down) {
                p_2 newPointerState = new p_2(change.b, change.c, down);
                pointerStateCache.f(stateId, newPointerState);
            } else {
                pointerStateCache.g(stateId);
            }
        }

        return new PointerEventBatch(result, taggedWrapper);
    }

    public void j(Bundle extras) {
        androidx.core.view.e.g((ContentInfo.Builder) this.b, extras);
    }

    public androidx.core.view.i_2 g() {
        return new androidx.core.view.i_2(new ScreenInputCallback(((ContentInfo.Builder) this.b).build()));
    }

    public void w(Uri uri) {
        androidx.core.view.e.f((ContentInfo.Builder) this.b, uri);
    }

    /**
     * One unsigned byte (0 to 255) as a short; end of stream throws EndOfFileException instead of
     * returning -1, so callers never see a negative byte.
     */
    public short k() throws IOException {
        int ch1 = ((InputStream) this.b).read();
        if (ch1 == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return (short) ch1;
    }

    public int l() throws IOException {
        // Big-endian 16-bit value: the left k() runs first and becomes the high byte, so bytes
        // 0x12 then 0x34 give 0x1234 (4660).
        return (k() << 8) | k();
    }

    /**
     * The bar's flags t0, u0 and v0 choose which insets it tracks. A change in A0 alone triggers
     * nothing, while a change in C0 or B0 cancels both running animators and re-lays out the bar.
     */
    public WindowInsetsCompat m(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        BottomAppBar bottomAppBar = (BottomAppBar) this.b;
        if (bottomAppBar.t0) {
            bottomAppBar.A0 = insets.a();
        }
        boolean paddingChanged = false;
        boolean leftRight = false;
        if (bottomAppBar.u0) {
            paddingChanged = bottomAppBar.C0 != insets.b();
            bottomAppBar.C0 = insets.b();
        }
        if (bottomAppBar.v0) {
            leftRight = bottomAppBar.B0 != insets.c();
            bottomAppBar.B0 = insets.c();
        }
        if (paddingChanged || leftRight) {
            Animator animator = bottomAppBar.U;
            if (animator != null) {
                animator.cancel();
            }
            Animator animator2 = bottomAppBar.T;
            if (animator2 != null) {
                animator2.cancel();
            }
            bottomAppBar.I();
            bottomAppBar.H();
        }
        return insets;
    }

    public void v(List list) {

    }

    public boolean h(View v) {
        // The target page is one before the page of the view passed in, while the pager that moves
        // is the one held by the FileUploadCallback in b. Example: at page 3 it asks for page 2.
        int currentItem = ((ViewPager2) v).getCurrentItem() - 1;
        ViewPager2 viewPager2 = (ViewPager2) ((FileUploadCallback) this.b).target;
        // The move happens only when the pager's r flag is set; the touch counts as handled either
        // way.
        if (viewPager2.r) {
            viewPager2.c(currentItem);
        }
        return true;
    }

    public boolean n(ActivityRunnable item, MenuItem menuItem) {
        return false;
    }

    public void q(ActivityRunnable p0) {

    }

    /**
     * The collapsing text is recomputed only when the helper's o reports that it took the new
     * typeface.
     */
    public void z(Typeface tf) {
        com.google.android.material.internal.CollapsingTextHelper helper = (com.google.android.material.internal.CollapsingTextHelper) this.b;
        if (helper.o(tf)) {
            helper.i(false);
        }

    }

    /**
     * Reads until byteCount bytes are in or the stream ends, and returns the count, which can be
     * short. Example: asking for 10 with 4 left returns 4, and the next call throws because it
     * reads nothing.
     */
    public int read(byte[] buffer, int byteCount) throws IOException {
        int n = 0;
        int read = 0;
        for (; n < byteCount; n += read) {
            read = ((InputStream) this.b).read(buffer, n, byteCount - n);
            if (read == -1) {
                break;
            }
        }
        if (n == 0 && read == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return n;
    }

    /**
     * skip may return 0 without the stream having ended. A single read then tells a stall from the
     * end: a byte read counts as one skipped, and -1 stops the loop. The result is fewer than
     * asked for only at end of stream.
     */
    public long b(long bytesToSkip) throws IOException {
        long skipped = 0;

        while (bytesToSkip > 0L) {
            long skip = ((InputStream) this.b).skip(bytesToSkip);
            if (skip > 0L){
                skipped += skip;
                bytesToSkip -= skip;
            } else if (((InputStream) this.b).read() == -1) {
                break;
            } else {
                skipped++;
                --bytesToSkip;
            }
        }

        return skipped;
    }

    public void x() {
    }

    /**
     * The decoder is stopped first so no further result arrives, then a beep plays if enabled. The
     * beep runs under the BeepManager's lock, and its enabled flag is read inside that lock.
     */
    public void barcodeResult(com.journeyapps.barcodescanner.BarcodeResult result) {
        ((CaptureManager) this.b).b.a.d();
        BeepManager beepManager = ((CaptureManager) this.b).i;
        synchronized(beepManager) {
            if (beepManager.enabled) {
                beepManager.play();
            }

        }

        ((CaptureManager) this.b).j.post(new DispatchTask(this, 7, result));
    }

    public void y() {
    }

    public Object o() {
        // b holds the pair of arguments: first and second become the Engine's two constructor
        // parameters.
        EngineParams params = (EngineParams) this.b;
        return new com.bumptech.glide.load.engine.Engine((androidx.activity.contextaware.b_2) params.first,
                (UploadSubmitCallback) params.second);
    }

    /**
     * Names the profile installer's result code for the log. Code 9 or any unknown code logs an
     * empty message.
     */
    public void f(int instructionCode, Serializable s) {
        String word = "";
        switch (instructionCode) {
            case 1:
                word = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                word = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                word = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                word = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                word = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                word = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                word = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                word = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                word = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                word = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                break;
        }
        // Codes 6 to 8 are logged as errors with s as the throwable, so s must be a Throwable or
        // null for them. Every other code logs at debug level, and the receiver's result code is
        // set in both cases.
        if (instructionCode == 6 || instructionCode == 7 || instructionCode == 8) {
            Log.e("ProfileInstaller", word, (Throwable) s);
        } else {
            Log.d("ProfileInstaller", word);
        }
        ((ProfileInstallReceiver) this.b).setResultCode(instructionCode);
    }

    public void s() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        switch (this.a) {
            case 12:

                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.b;
                // Equal insets skip everything, including the relayout request.
                if (!Objects.equals(coordinatorLayout.n, insets)) {
                    coordinatorLayout.n = insets;
                    boolean bl = insets.d() > 0;
                    coordinatorLayout.o = bl;
                    // The view draws only when d() of the insets is positive or it has a
                    // background; otherwise drawing is skipped.
                    coordinatorLayout.setWillNotDraw(!bl && coordinatorLayout.getBackground() == null);
                    // Dispatch to children happens only while the insets are not yet consumed.
                    if (!insets.a.n()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int i = 0; i < childCount; ++i) {
                            View child = coordinatorLayout.getChildAt(i);
                            WeakHashMap viewCompatMap = ViewCompat.a;
                            CoordinatorLayout.Behavior behavior = ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) child.getLayoutParams()).a;
                            if (child.getFitsSystemWindows() && behavior != null) {
                                // A behavior that consumes the insets stops the dispatch.
                                insets = behavior.onApplyWindowInsets(coordinatorLayout, child, insets);
                                if (insets.a.n()) {
                                    break;
                                }
                            }
                        }

                    }
                    coordinatorLayout.requestLayout();
                }

                // The coordinator returns the insets as its children's behaviors left them.
                return insets;
            default:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.b;
                WeakHashMap weakHashMap = ViewCompat.a;
                // The toolbar keeps the insets only when it fits system windows, otherwise null,
                // and re-lays out only when that stored value changes.
                WindowInsetsCompat fitInsets = collapsingToolbarLayout.getFitsSystemWindows() ? insets : null;
                if (!Objects.equals(collapsingToolbarLayout.A, fitInsets)) {
                    collapsingToolbarLayout.A = fitInsets;
                    collapsingToolbarLayout.requestLayout();
                }
                // Unlike the coordinator branch, this returns c() of the inner insets rather than
                // the insets it received.
                return insets.a.c();
        }
    }

}
