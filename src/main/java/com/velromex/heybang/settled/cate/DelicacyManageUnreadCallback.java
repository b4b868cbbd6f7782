package com.velromex.heybang.settled.cate;

import android.view.View;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.StoreTalkModel;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

/**
 * Observes DelicacyManageFragment's background requests, without toasts. Kind 0: the customer
 * conversations (StoreTalkModel) set the messages panel's unread badge. Kind 1: the member, kept on
 * the device so the delicacy id is known next time.
 */
public final class DelicacyManageUnreadCallback extends ToastObserver {
    public final DelicacyManageFragment fragment;
    public final int kind;

    public DelicacyManageUnreadCallback(DelicacyManageFragment fragment, int kind) {
        super(false);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResult(Object value) {
        if (kind == 0) {
            StoreTalkModel talks = (StoreTalkModel) value;
            if (fragment.binding == null || talks == null) {
                return;
            }
            int unread = talks.getUnreadQuantity();
            if (unread > 0) {
                fragment.binding.panel2Badge3.setText(unread > 99 ? "99+" : String.valueOf(unread));
                fragment.binding.panel2Badge3.setVisibility(View.VISIBLE);
            } else {
                fragment.binding.panel2Badge3.setVisibility(View.GONE);
            }
        } else {
            MemberModel member = (MemberModel) value;
            if (member != null) {
                LocalRepository.putParcel(member, "u_member_info");
            }
        }
    }
}
