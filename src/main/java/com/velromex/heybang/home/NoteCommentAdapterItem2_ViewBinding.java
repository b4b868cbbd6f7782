/*
 * Binds the single required item_view onto NoteCommentAdapterItem2 as a CommentItem2, failing if
 * it is absent or of another type; unbind clears it.
 */
package com.velromex.heybang.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.CommentItem2;

public class NoteCommentAdapterItem2_ViewBinding implements Unbinder {
    public NoteCommentAdapterItem2 target;

    public NoteCommentAdapterItem2_ViewBinding(NoteCommentAdapterItem2 target, View source) {
        this.target = target;

        target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", CommentItem2.class);
    }

    @Override
    public final void unbind() {
        NoteCommentAdapterItem2 target = this.target;
        // Because target is nulled on the first call, a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemView = null;
    }
}
