package click;

import android.view.View;

import app.binding.MenuBottomBinding;
import app.decor.DebouncedClickListener;
import app.login.PhoneLoginCallback;

import app.address.ui.AddressPickerFragment;

import com.library.glue2.component.cell.GlueIconCell;
import com.library.glue2.component.panel.GlueTextPanel;
import com.library.glue2.scaffold.searchbar.GlueSearchBar;
import com.velromex.heybang.framework.core.BaseAdapterItem;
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
 * panel's item listener),
 * 12 and 13 a row's button (a card's action button, the AI dialogue's delete icon): tells the row's
 * child-click listener with the row's position,
 * 18 the level tabs of an AddressPickerFragment (goes back to that level's list),
 * 20 the action text of a GlueSearchBar (hands the typed text to its editor action listener).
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
            case 12:
            case 13: {
                BaseAdapterItem<?> item = (BaseAdapterItem<?>) target;
                if (item.mClickListener != null) {
                    item.mClickListener.onRowChildClick(view, item.getBindPosition());
                }
                break;
            }
            case 18: {
                AddressPickerFragment picker = (AddressPickerFragment) target;
                int level = view == picker.provinceTab ? 0 : view == picker.cityTab ? 1 : view == picker.districtTab ? 2 : 3;
                if (level < picker.level) {
                    showAddressLevel(picker, level);
                }
                break;
            }
            case 20: {
                GlueSearchBar bar = (GlueSearchBar) target;
                if (bar.editorActionListener != null) {
                    bar.editorActionListener.onSearch(bar.getEditText());
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Shows the options of level again (0 provinces ... 3 streets): the path keeps the names picked
     * above it, the tabs below it go, and its own tab is marked.
     */
    private static void showAddressLevel(AddressPickerFragment picker, int level) {
        java.util.ArrayList<com.velromex.heybang.framework.repository.model.CityModel> options =
                level == 0 ? picker.savedItems : level == 1 ? picker.provinceItems : level == 2 ? picker.cityItems : picker.districtItems;
        picker.level = level;
        String parentId = null;
        if (level == 0) {
            picker.pathName = null;
            picker.pathId = null;
        } else {
            String[] names = picker.pathName.split(",");
            String[] ids = picker.pathId.split(",");
            picker.pathName = String.join(",", java.util.Arrays.copyOf(names, level));
            picker.pathId = String.join(",", java.util.Arrays.copyOf(ids, level));
            parentId = ids[level - 1];
        }
        View[] tabs = {picker.provinceTab, picker.cityTab, picker.districtTab, picker.streetTab};
        View[] dividers = {picker.provinceDivider, picker.cityDivider, picker.districtDivider, picker.streetDivider};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setVisibility(i <= level ? View.VISIBLE : View.GONE);
            dividers[i].setVisibility(i == level ? View.VISIBLE : View.GONE);
        }
        picker.items.clear();
        picker.items.addAll(options);
        picker.refreshList();
        if (options.isEmpty()) {
            picker.loadItems(parentId);
        }
    }
}
