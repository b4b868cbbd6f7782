/*
 * Shows one saved account as a swipeable list row and turns a tap into a delete confirmation
 * dialog owned by the hosting activity. onUpdateViews fills the avatar, nickname and account text
 * from the AccountModel, and handles row 0 differently: it shows the marker icon and turns swiping
 * off. onItemAction() attaches AccountItemClickListener objects to the row layout and the action
 * view. onItemAction(position, type) first closes the globally opened swipe menu if it belongs to
 * this row. Then, if the registered listener is the SwitchAccountActivity, it fills in and shows
 * that activity's shared deleteDialog for any valid position except 0.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.helper.AppUtils;
import popup.ConfirmDialogFragment;
import com.library.glue.component.SwipeLayout;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.AccountModel;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class AccountAdapterItem
      extends BaseAdapterItem<AccountModel> {

    public static final int                 ACTION_TYPE = 0;

    @BindView(R.id.action_item)
    TextView                                actionItem;

    @BindView(R.id.itemIcon)
    ImageView                               itemIcon;

    @BindView(R.id.itemHead)
    ImageView                               itemHead;

    @BindView(R.id.itemName)
    TextView                                itemName;

    @BindView(R.id.item_account)
    TextView                                itemAccount;

    @BindView(R.id.itemLayout)
    LinearLayout                            itemLayout;

    @BindView(R.id.swipeLayout)
    SwipeLayout                             swipeLayout;

    /**
     * Set only through registerListener. The delete path later casts it to SwitchAccountActivity,
     * so the registered object must be that activity.
     */
    LoadListener                            listener;

    public AccountAdapterItem() {
    }

    @Override
    public void registerListener(Object listener) {
        // Objects of any other type are ignored, and an earlier registered listener stays in
        // place.
        if (listener instanceof LoadListener) {
            this.listener = (LoadListener) listener;
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_account;
    }

    public AccountAdapterItem(Object tag) {
        super(tag);
    }

    @Override
    public void onUpdateViews(AccountModel model) {
        // Each branch sets both the icon visibility and the swipe flag, so no state carries over
        // when this item is bound to another position. For example, a row moving from position 0
        // to 3 gets its swipe turned back on.
        if (this.getBindPosition() == 0){
            itemIcon.setVisibility(View.VISIBLE);
            swipeLayout.setSwipeEnable(false);
        } else {
            itemIcon.setVisibility(View.GONE);
            swipeLayout.setSwipeEnable(true);
        }

        // Loads the face image as a circle, with default_avatar as the drawable resource handed to
        // the loader.
        AppUtils.loadImageCircle(requireContext(), model.getFace(), R.drawable.default_avatar, itemHead);
        itemName.setText(model.getNickName());
        // The user name is inserted as the argument of the login_account format string.
        itemAccount.setText(getResources().getString(R.string.login_account, model.getUserName()));
    }

    @Override
    public void onItemAction() {
        // Both listeners hold this item. Type 0 is for the whole row and type 1 is for the swipe
        // action view.
        itemLayout.setOnClickListener(new AccountItemClickListener(this, 0));
        actionItem.setOnClickListener(new AccountItemClickListener(this, 1));
    }

    final void onItemAction(int position, int type) {
        SwipeLayout s = swipeLayout;
        // close the currently opened swipe menu if it belongs to this item
        if (s == SwipeLayout.openedLayout) {
            s.closeMenu();
            // Resets the content scroll and clears the static openedLayout so the shared reference
            // no longer points at a row that is now closed.
            SwipeLayout.openedLayout.scrollTo(0, 0);
            SwipeLayout.openedLayout = null;
        }
        if (listener != null) {
            // Assumes the listener registered above is the activity that owns the account list and
            // the dialog.
            SwitchAccountActivity activity =
                    (SwitchAccountActivity) listener;
            ArrayList<AccountModel> accounts = activity.accounts;
            // the first account cannot be deleted
            if (null != accounts && accounts.size() > position && position != 0) {
                // Reached only when accounts is non-null and position falls within it, so the get
                // cannot go out of bounds. For example, a 3-item list accepts positions 1 and 2.
                AccountModel data = accounts.get(position);
                String memberId = data.getMemberId();
                String content = activity.getString(R.string.delete_account_content);
                // The confirm callback carries the member id and the row position of the account
                // shown in the dialog.
                MineClickAction callback = new MineClickAction(activity, memberId, position, 0);
                // Locking on the activity keeps the lazy creation and the field assignments of the
                // shared dialog together. Every field is rewritten here because one dialog
                // instance is reused for every row.
                synchronized (activity) {
                    if (activity.deleteDialog == null) {
                        activity.deleteDialog = new ConfirmDialogFragment();
                    }
                    activity.deleteDialog.headlineText = activity.getString(R.string.delete_account_headline);
                    ConfirmDialogFragment dialog = activity.deleteDialog;
                    dialog.contentText = content;
                    String cancelText = activity.getString(R.string.cancel);
                    // Cleared explicitly so a reused dialog does not keep an earlier cancel
                    // handler.
                    dialog.cancelListener = null;
                    dialog.cancelText = cancelText;
                    String confirmText = activity.getString(R.string.delete);
                    dialog.confirmListener = callback;
                    dialog.confirmText = confirmText;
                    activity.deleteDialog.display(activity.getSupportFragmentManager());
                }
            }
        }
    }

}
