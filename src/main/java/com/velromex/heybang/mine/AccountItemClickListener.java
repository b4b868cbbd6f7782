/*
 * Handles a debounced tap on an account row. Type 0 switches to the tapped account by asking the
 * server for its member profile using that account's stored tokens. Any other type forwards to the
 * item's onItemAction with its bound position and 0. The switch path casts the item's listener to
 * SwitchAccountActivity, reads its account list and view model, and passes the result to a
 * SwitchAccountCallback together with the old tokens.
 */
package com.velromex.heybang.mine;

import android.view.View;

import app.decor.DebouncedClickListener;
import app.helper.SessionStore;
import app.util3.AppUtils2;

import com.velromex.heybang.framework.repository.model.AccountModel;
import com.velromex.heybang.framework.repository.server.TokenRefreshInterceptor;

public final class AccountItemClickListener extends DebouncedClickListener {
    /**
     * Selects the branch in onDebouncedClick: 0 switches account, and any other value forwards an
     * item action.
     */
    public final int type;
    public final AccountAdapterItem item;

    public AccountItemClickListener(AccountAdapterItem item, int type) {
        this.type = type;
        this.item = item;
    }

    @Override
    public final void onDebouncedClick(View view) {
        switch (type) {
            case 0:
                if (item.listener != null) {
                    int position = item.getBindPosition();
                    SwitchAccountActivity activity = (SwitchAccountActivity) item.listener;
                    // A position past the list end does nothing; for example, position 3 with 3
                    // accounts sends no request.
                    if (activity.accounts != null && activity.accounts.size() > position) {
                        // Position 0 is skipped, so tapping the first row never sends a request.
                        if (position != 0) {
                            AccountModel account = activity.accounts.get(position);
                            String oldAt = account.getAccessToken();
                            String oldRt = account.getRefreshToken();
                            // The chosen account's tokens go into the interceptor before the
                            // server is built with it, so the profile request carries them.
                            TokenRefreshInterceptor interceptor = new TokenRefreshInterceptor();
                            interceptor.accessToken = oldAt;
                            interceptor.refreshToken = oldRt;
                            // Only a refresh during this request may stand in for these tokens.
                            SessionStore.login = null;
                            activity.viewModel.throttledRequest(
                                    AppUtils2.createServerWithInterceptor("https://api.shop.example/", interceptor).fetchMemberProfile())
                                    .observe(activity, new SwitchAccountCallback(activity, account, oldAt, oldRt));
                        }
                    }
                }
                break;
            default:
                item.onItemAction(item.getBindPosition(), 0);
                break;
        }
    }
}
