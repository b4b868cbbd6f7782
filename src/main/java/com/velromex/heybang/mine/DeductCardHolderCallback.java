/*
 * Result observer for the card holder page, with the branch chosen by mode. Mode 0 receives an
 * invite code, stores it and either loads the member by that code or, if a member is already held,
 * shows the promotion code straight away. Any other mode stores the share signature.
 */
package com.velromex.heybang.mine;

import android.text.TextUtils;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.ShareSignatureModel;

public final class DeductCardHolderCallback extends ToastObserver {

    public final int                    mode;
    public final DeductCardHolderActivity activity;

    public DeductCardHolderCallback(DeductCardHolderActivity activity, int mode) {
        super(false);
        this.mode     = mode;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object object) {
        switch (mode) {
            case 0:
                String inviteCode = (String) object;
                // A null or empty code is ignored and leaves the previous inviteCode in place.
                if (!TextUtils.isEmpty(inviteCode)) {
                    activity.inviteCode = inviteCode;
                    MemberModel member = activity.member;
                    if (member == null) {
                        activity.loadMemberByCode(inviteCode);
                    } else {
                        DeductCardHolderActivity.showPromotionCode(activity, member, inviteCode);
                    }
                }
                break;
            default:
                ShareSignatureModel shareSignature = (ShareSignatureModel) object;
                // The value is stored without a null check, so a null result replaces any earlier
                // signature.
                activity.shareSignature = shareSignature;
                break;
        }
    }
}
