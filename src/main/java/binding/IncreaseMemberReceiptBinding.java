/*
 * Wraps an ItemFormBinding and copies its fifteen view references into public fields. Unlike
 * bindings that keep only the root, it keeps the form itself, and getRoot asks the form for its
 * root on each call. Both inflate factories let ItemFormBinding inflate the layout first.
 */
package binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.binding.ItemFormBinding;

import com.library.glue.component.form.GlueEditView;
import com.library.glue.scaffold.appbar.GlueAppBar;

/**
 * The member receipt form (IncreaseMemberReceiptActivity): the same layout and views as
 * ItemFormBinding, which ReviseMemberReceiptActivity uses.
 */
public final class IncreaseMemberReceiptBinding implements ViewBinding {
    /**
     * The only field kept beyond the views; getRoot reads its root, so it must stay non-null.
     */
    @NonNull
    private final ItemFormBinding form;

    /**
     * Not marked NonNull, unlike form; each is taken once from the form field of the same name.
     */
    public final Button actionBtn;
    public final GlueAppBar appbar;
    public final Button itemBtn11;
    public final Button itemBtn12;
    public final Button itemBtn21;
    public final Button itemBtn22;
    public final GlueEditView itemEdit1;
    public final GlueEditView itemEdit2;
    public final GlueEditView itemEdit3;
    public final GlueEditView itemEdit4;
    public final GlueEditView itemEdit5;
    public final GlueEditView itemEdit6;
    public final GlueEditView itemEdit7;
    public final LinearLayout itemLayout;
    public final LinearLayout itemLayout2;

    /**
     * References are copied, not views: a view changed through this binding or through form is the
     * same object.
     */
    private IncreaseMemberReceiptBinding(@NonNull ItemFormBinding form) {
        this.form = form;
        this.actionBtn = form.actionBtn;
        this.appbar = form.appbar;
        this.itemBtn11 = form.itemBtn11;
        this.itemBtn12 = form.itemBtn12;
        this.itemBtn21 = form.itemBtn21;
        this.itemBtn22 = form.itemBtn22;
        this.itemEdit1 = form.itemEdit1;
        this.itemEdit2 = form.itemEdit2;
        this.itemEdit3 = form.itemEdit3;
        this.itemEdit4 = form.itemEdit4;
        this.itemEdit5 = form.itemEdit5;
        this.itemEdit6 = form.itemEdit6;
        this.itemEdit7 = form.itemEdit7;
        this.itemLayout = form.itemLayout;
        this.itemLayout2 = form.itemLayout2;
    }

    /**
     * Returns form's root rather than a stored copy, so it gives whatever form.getRoot() gives.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return form.getRoot();
    }

    @NonNull
    public static IncreaseMemberReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return new IncreaseMemberReceiptBinding(ItemFormBinding.inflate(inflater));
    }

    @NonNull
    public static IncreaseMemberReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Parent and attachToParent pass unchanged to ItemFormBinding, which decides whether the
        // root joins parent.
        return new IncreaseMemberReceiptBinding(ItemFormBinding.inflate(inflater, parent, attachToParent));
    }
}
