/*
 * One checked-change listener shared by four screens and chosen by kind. Kinds 0 and 1 pass a
 * row's checked state and bound position to ShoppingCartActivity.setItemChecked. Kind 2 stores an
 * agreement flag and restyles a button, and any other kind shows or hides a form field. target
 * must be the type that its kind expects, because each case casts it without checking.
 */
package com.velromex.heybang.mall;

import android.view.View;
import android.widget.CompoundButton;

import app.binding.CheckableItemBinding2;
import app.binding.FormBinding;

import com.velromex.heybang.mine.AccountWriteOffActivity;
import com.velromex.heybang.settled.supplier.SupplierEntryFragment;

public final class MallCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public MallCheckedListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                WaresAdapterItem1 waresAdapterItem1 = (WaresAdapterItem1) this.target;
                // A row without a listener ignores the change. Otherwise the listener is cast to
                // ShoppingCartActivity, whatever its declared type.
                if (waresAdapterItem1.listener != null) {
                    ((ShoppingCartActivity) waresAdapterItem1.listener).setItemChecked(waresAdapterItem1.getBindPosition(), z);
                    return;
                }
                return;
            case 1:
                WaresAdapterItem2 waresAdapterItem2 = (WaresAdapterItem2) this.target;
                if (waresAdapterItem2.listener != null) {
                    ((ShoppingCartActivity) waresAdapterItem2.listener).setItemChecked(waresAdapterItem2.getBindPosition(), z);
                    return;
                }
                return;
            case 2:
                AccountWriteOffActivity accountWriteOffActivity = (AccountWriteOffActivity) this.target;
                // reading the static field makes sure the activity class is initialized
                // The flag and the button styling change together under the activity's lock, so
                // the stored agreement always matches what the button shows.
                synchronized (accountWriteOffActivity) {
                    accountWriteOffActivity.agreed = z;
                    if (z) {
                        accountWriteOffActivity.binding.actionBtn.setTextColor(accountWriteOffActivity.getColor(2131099770));
                        accountWriteOffActivity.binding.actionBtn.setBackgroundResource(2131231057);
                    } else {
                        accountWriteOffActivity.binding.actionBtn.setTextColor(accountWriteOffActivity.getColor(2131099826));
                        accountWriteOffActivity.binding.actionBtn.setBackgroundResource(2131230984);
                    }
                }
                return;
            default:
                SupplierEntryFragment supplierEntryFragment = (SupplierEntryFragment) this.target;
                // Checked shows editText31; unchecked sets it to GONE, so it takes no space in the
                // form.
                supplierEntryFragment.binding.editText31.setVisibility(z ? View.VISIBLE : View.GONE);
                return;
        }
    }
}
