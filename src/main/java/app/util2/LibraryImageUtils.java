/*
 * Two static lookups that share no state. findEmojiMetadata walks a big-endian table directory in
 * a mapped buffer until it reaches the "meta" table. It then switches to little-endian and places
 * a metadata object over the flatbuffer that an accepted entry of that table points to.
 * findAttachedView returns the View behind a node, and only while the node is attached.
 */
package app.util2;

import app.function.Selector;
import app.binding.DishesSpecFormBinding;
import app.binding.EditPanelBinding2;
import app.binding.PagerBinding;
import app.binding.PagerPageBinding;
import app.binding.PagerStateBinding;
import app.binding.PageViewBinding;
import app.binding.UploadFormBinding4;
import app.binding.ViewPagerPageBinding;
import app.color.ColorHelper;
import app.content.ContextColors;
import app.content.ContextDrawables;
import app.dialog.UiUtils;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import keyboard.KeyboardUtils;
import app.keys.ResourceUtils;
import app.media3.CommentPanelListener;
import app.res.ActivityCallback;
import app.res.DrawableLoader;
import app.theme.ThemeContextWrapper;
import app.util.CommonUtils;
import app.util3.AppUtils2;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.webkit.MimeTypeMap;
import androidx.compose.ui.node.E_2;
import androidx.compose.ui.node.j_2;
import androidx.compose.ui.p_2;
import androidx.fragment.app.FragmentActivity;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.DelicacyDishesModel;
import com.velromex.heybang.framework.repository.model.DistributionInfoModel;
import com.velromex.heybang.framework.repository.model.WaresModel;
import com.velromex.heybang.mall.ActionCallback;
import com.velromex.heybang.mine.PartnerCenterActivity;
import com.velromex.heybang.settled.StoreEntryFragment;
import com.velromex.heybang.settled.cate.EditDishesActivity;
import com.velromex.heybang.settled.cate.EditDishesDescFragment;
import com.velromex.heybang.settled.cate.EditDishesInfoFragment;
import com.velromex.heybang.settled.cate.EditDishesMenuFragment;
import com.velromex.heybang.settled.cate.EditDishesSpecFragment;
import com.velromex.heybang.settled.cate.MyDelicacyActivity;
import com.velromex.heybang.settled.cate.SubmitCallback;
import com.velromex.heybang.settled.mall.MyShoppeActivity;
import com.velromex.heybang.settled.supplier.EditWaresActivity;
import com.velromex.heybang.settled.supplier.EditWaresDescFragment;
import com.velromex.heybang.settled.supplier.EditWaresInfoFragment;
import com.velromex.heybang.settled.supplier.EditWaresSpecFragment;
import com.velromex.heybang.settled.supplier.MySupplierActivity;
import com.velromex.heybang.settled.supplier.SupplyEntryFragment;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The members of the merged ImageUtils that belong to other libraries: emoji2's metadata table
 * reader and Compose's view lookup of a modifier node. Nothing in the app calls them and the build
 * does not hold their classes, so this class stays out of the build (build/excluded-files.txt).
 */
public abstract class LibraryImageUtils {

    public static androidx.emoji2.text.flatbuffer.b_2 findEmojiMetadata(MappedByteBuffer buffer)
            throws IOException {
        // A duplicate has its own position and byte order, so every skip and read below leaves the
        // caller's buffer where it was.
        ByteBuffer byteBuffer = buffer.duplicate();
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        byteBuffer.position(byteBuffer.position() + 4);
        int listPos = byteBuffer.getShort() & 0xFFFF; // Capped to 100
        // Rejecting a count over 100 before any record is read bounds the search loop.
        if (listPos > 100) {
            throw new IOException("Cannot read metadata.");
        }
        // Steps over the 6 bytes between the count and the first record.
        byteBuffer.position(byteBuffer.position() + 6);
        // Each record is 16 bytes: a tag, 4 skipped bytes, an offset and 4 more skipped bytes. If
        // the count runs out without a match, dataOffset is set to -1 as the not-found marker.
        int c = 0;
        long dataOffset;
        while (true) {
            if (c >= listPos) {
                dataOffset = -1;
                break;
            }
            int tag = byteBuffer.getInt();
            byteBuffer.position(byteBuffer.position() + 4);
            // The mask keeps the offset unsigned: the bytes FF FF FF F0 read as -16 but become
            // 4294967280.
            dataOffset = byteBuffer.getInt() & 0xFFFFFFFFL;
            byteBuffer.position(byteBuffer.position() + 4);
            if (1835365473 == tag) { // "meta" table tag
                break;
            }
            c++;
        }
        if (dataOffset != -1) {
            // Adding the gap from the current position lands exactly on dataOffset: at position 40
            // with dataOffset 300 it adds 260 and arrives at 300.
            byteBuffer.position(byteBuffer.position() + (int) (dataOffset - byteBuffer.position()));
            // Skips 12 bytes of the table's header to reach its entry count.
            byteBuffer.position(byteBuffer.position() + 12);
            long listLength = byteBuffer.getInt() & 0xFFFFFFFFL;
            // Each entry is 12 bytes: a tag, an offset from the table start and one ignored int.
            // The first entry whose tag matches either constant is used.
            for (int j = 0; j < listLength; ++j) {
                int tag = byteBuffer.getInt();
                long emojiMetadataOffset = byteBuffer.getInt() & 0xFFFFFFFFL;
                byteBuffer.getInt();
                if (1164798569 == tag || 1701669481 == tag) {
                    // The position is absolute, so an entry offset of 64 in a table at 300 lands
                    // on 364.
                    byteBuffer.position((int) (dataOffset + emojiMetadataOffset));
                    androidx.emoji2.text.flatbuffer.b_2 metadata = new androidx.emoji2.text.flatbuffer.b_2();
                    byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    // An absolute get reads the root offset without moving the position, so
                    // tableOffset is the current position plus that offset.
                    int offset = byteBuffer.getInt(byteBuffer.position());
                    int tableOffset = byteBuffer.position() + offset;
                    metadata.d = byteBuffer;
                    metadata.a = tableOffset;
                    // b is tableOffset minus the int stored at tableOffset, and c is the short
                    // read at b; all three index the buffer kept in d.
                    metadata.b = tableOffset - byteBuffer.getInt(tableOffset);
                    metadata.c = ((ByteBuffer) metadata.d).getShort(metadata.b);
                    return metadata;
                }
            }
        }
        // Reached when no record carries the tag, or when the table has no entry with either
        // accepted tag.
        throw new IOException("Cannot read metadata.");
    }


    /**
     * The attachment check reads the m flag of the node's a_5 field after a cast to p_2. Only an
     * attached node goes on to FileHashUtils.findLayoutNode, whose result E_2.a maps to the
     * returned View.
     */
    public static final View findAttachedView(j_2 node) {
        if (!((p_2) node).a_5.m) {
            UiUtils.throwIllegalState("Cannot get View because the Modifier node is not currently attached.");
            throw null;
        }
        return (View) E_2.a(FileHashUtils.findLayoutNode(node));
    }
}
