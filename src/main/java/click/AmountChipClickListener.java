package click;

import android.view.View;

import app.binding.MenuBottomBinding;
import app.decor.DebouncedClickListener;
import app.login.PhoneLoginCallback;

import com.library.glue2.component.cell.GlueIconCell;
import com.library.glue2.component.panel.GlueTextPanel;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.main.MainActivityCallback;
import com.velromex.heybang.framework.component2.view.RechargeAmountItem;
import com.velromex.heybang.mine.MyWalletActivity;

/**
 * One debounced click listener for several screens; kind decides what target is and does:
 * 1 a GlueIconCell (tells its icon click listener of the tap),
 * 10 the forced-update dialog's button of a MainActivityCallback (leaves the app, which cannot be
 * used without the update), 11 the bottom menu items of a MainActivity (switch to that item's tab),
 * 15 the preset amounts of a MyWalletActivity (selects the tapped amount in place of a typed one),
 * 19 the forced-update dialog's button of a PhoneLoginCallback (leaves the app, as 10),
 * 5 the items of a GlueTextPanel (selects the tapped item, whose position is its tag, and tells the
 * panel's item listener).
 */
public final class AmountChipClickListener extends DebouncedClickListener {
    public final Object target;
    public final int kind;

    public AmountChipClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDebouncedClick(View view) {
        switch (kind) {
            case 1: {
                GlueIconCell cell = (GlueIconCell) target;
                if (cell.iconClickListener != null) {
                    cell.iconClickListener.onIconClick(cell);
                }
                break;
            }
            case 5: {
                GlueTextPanel panel = (GlueTextPanel) target;
                int position = (Integer) view.getTag();
                panel.selectIndex(position);
                if (panel.itemClickListener != null) {
                    panel.itemClickListener.onTabSelected(position);
                }
                break;
            }
            case 10:
                ((MainActivityCallback) target).activity.finishAffinity();
                break;
            case 19:
                ((PhoneLoginCallback) target).activity.finishAffinity();
                break;
            case 15:
                if (view instanceof RechargeAmountItem) {
                    MyWalletActivity wallet = (MyWalletActivity) target;
                    wallet.setInputMode(false);
                    wallet.selectedAmount = ((RechargeAmountItem) view).getAmount();
                    wallet.selectAmountItem(((RechargeAmountItem) view).getIndex());
                }
                break;
            case 11: {
                MainActivity activity = (MainActivity) target;
                MenuBottomBinding binding = activity.binding;
                // The items are in tab order, left to right.
                if (view == binding.menuItem1) {
                    activity.switchTab(0);
                } else if (view == binding.menuItem2) {
                    activity.switchTab(1);
                } else if (view == binding.menuItem3) {
                    activity.switchTab(2);
                } else if (view == binding.menuItem4) {
                    activity.switchTab(3);
                } else if (view == binding.menuItem5) {
                    activity.switchTab(4);
                }
                break;
            }
            default:
                break;
        }
    }
}
