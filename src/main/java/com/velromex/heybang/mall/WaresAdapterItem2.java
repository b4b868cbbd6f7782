/*
 * Cart row for one SKU, with a swipe menu, quantity controls and guarantee tags. onItemAction()
 * wires the clickable views to listeners with action codes, and onUpdateViews binds a
 * SkuDetailModel. onItemAction(pos, action) handles the two swipe-menu actions. It takes the
 * registered listener as the ShoppingCartActivity and reads the entity at pos from that activity's
 * items list, not the entity bound to this row.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import app.dialog.AlertDialogFragment;
import app.callback.ViewFactory;
import app.util3.AppUtils2;
import app.helper.AppUtils;

import com.library.glue.component.FlowLayout;
import com.library.glue.component.SwipeLayout;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.GuaranteeModel;
import com.velromex.heybang.framework.repository.model.MultiAdapterModel;
import com.velromex.heybang.framework.repository.model.SkuDetailModel;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class WaresAdapterItem2 extends BaseAdapterItem<SkuDetailModel> {

    /**
     * Action codes handled by onItemAction(pos, action); any other code does nothing there.
     */
    public final static int ACTION_TYPE1 = 1;
    public final static int ACTION_TYPE2 = 2;

    @BindView(R.id.swipe_layout)
    SwipeLayout swipeLayout;

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    @BindView(R.id.itemCover)
    ImageView itemCover;

    @BindView(R.id.itemTitle)
    TextView itemTitle;

    @BindView(R.id.itemWares)
    TextView itemWares;

    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;

    @BindView(R.id.itemPrice)
    TextView itemPrice;

    @BindView(R.id.item_checkBox)
    CheckBox itemCheckBox;

    @BindView(R.id.item_btn)
    Button itemBtn;

    @BindView(R.id.item_status)
    TextView itemStatus;

    @BindView(R.id.itemText)
    TextView itemText;

    @BindView(R.id.bottomLayout)
    RelativeLayout bottomLayout;

    @BindView(R.id.bottomLayout2)
    LinearLayout bottomLayout2;

    @BindView(R.id.item_sub)
    ImageView itemSub;

    @BindView(R.id.item_num)
    TextView itemNum;

    @BindView(R.id.item_add)
    ImageView itemAdd;

    @BindView(R.id.action_item1)
    TextView actionItem1;

    @BindView(R.id.action_item2)
    TextView actionItem2;

    /**
     * Host set by registerListener; onItemAction(pos, action) casts it to ShoppingCartActivity.
     */
    OrderPaymentListener listener;

    public WaresAdapterItem2() {}

    public WaresAdapterItem2(Object object) {
        super(object);
    }

    @Override
    public void registerListener(Object listener) {
        super.registerListener(listener);
        if (listener instanceof OrderPaymentListener) {
            this.listener = (OrderPaymentListener) listener;
        }
    }

    @Override
    public int getLayoutResId() {
        return 2131559039;
    }

    @Override
    public void onItemAction() {
        // WaresItemActionListener is told apart by code: 3 for the row, 0 for the button, 1 and 2
        // for minus and plus, and 4 and 5 for the two swipe-menu items.
        rootLayout.setOnClickListener(new WaresItemActionListener(this, 3));
        itemCheckBox.setOnCheckedChangeListener(new MallCheckedListener(this, 1));
        itemBtn.setOnClickListener(new WaresItemActionListener(this, 0));
        bottomLayout2.setOnClickListener(null);
        itemSub.setOnClickListener(new WaresItemActionListener(this, 1));
        itemAdd.setOnClickListener(new WaresItemActionListener(this, 2));

        actionItem1.setOnClickListener(new WaresItemActionListener(this, 4));
        actionItem2.setOnClickListener(new WaresItemActionListener(this, 5));
    }

    @Override
    public void onUpdateViews(SkuDetailModel entity) {
        boolean isEdit = entity.isEdit();
        // Swiping is off in edit mode, so the swipe menu can only be opened outside it.
        swipeLayout.setSwipeEnable(!isEdit);

        boolean isInvalid = entity.isInvalid();
        // Invalid SKUs show the status and text views and hide both bottom layouts. Their checkbox
        // can be used only in edit mode.
        if (isInvalid) {
            if (!isEdit) {
                itemCheckBox.setEnabled(false);
                itemCheckBox.setChecked(false);
            } else {
                itemCheckBox.setEnabled(true);
                itemCheckBox.setChecked(entity.isChecked());
            }

            itemStatus.setVisibility(View.VISIBLE);
            itemText.setVisibility(View.VISIBLE);

            bottomLayout.setVisibility(View.GONE);
            bottomLayout2.setVisibility(View.GONE);
        } else {
            itemCheckBox.setEnabled(true);
            itemCheckBox.setChecked(entity.isChecked());

            itemStatus.setVisibility(View.GONE);
            itemText.setVisibility(View.GONE);

            bottomLayout.setVisibility(View.VISIBLE);
            // bottomLayout2 and itemBtn depend on isShow in opposite ways: for a valid SKU, isShow
            // true shows bottomLayout2 and hides the button, and false does the reverse.
            bottomLayout2.setVisibility(entity.isShow() ? View.VISIBLE : View.GONE);
        }

        AppUtils.loadImageByUrl(requireContext(), entity.getGoodsSkuNonNull().getSmall(),
                2131231902, itemCover);
        itemTitle.setText(entity.getGoodsName());

        String simpleSpecs = entity.getGoodsSkuNonNull().getSimpleSpecs();
        if (!TextUtils.isEmpty(simpleSpecs)) {
            itemWares.setText(simpleSpecs);
            itemWares.setVisibility(View.VISIBLE);
        } else {
            // Empty specs still overwrite the text before the view is hidden, so a reused row
            // never keeps another item's specs.
            itemWares.setText(simpleSpecs);
            itemWares.setVisibility(View.GONE);
        }

        // Old tags are removed first because rows are reused. Each guarantee name becomes one tag
        // view, and a null or empty list leaves the layout empty.
        flowLayout.removeAllViews();
        List<GuaranteeModel> guaranteeList = entity.getGuaranteeList();
        if (guaranteeList != null && !guaranteeList.isEmpty()) {
            View view;
            for (GuaranteeModel guaranteeModel : guaranteeList) {
                view = ViewFactory.createTagView(requireContext(), guaranteeModel.getName());
                flowLayout.addView(view);
            }
        }

        itemPrice.setText(String.valueOf(entity.getGoodsSkuNonNull().getPrice()));
        // The button label is a formatted string whose argument is the same count that the count
        // label shows.
        itemBtn.setText(getResources().getString(2131952844, entity.getNumNonZero()));
        itemBtn.setVisibility(!entity.isShow() ? View.VISIBLE : View.GONE);
        itemNum.setText(String.valueOf(entity.getNumNonZero()));
    }

    final void onItemAction(int pos, int action) {
        // The swipe menu closes first, even when the action is then dropped.
        swipeLayout.close();
        if (listener == null) {
            return;
        }

        ShoppingCartActivity activity = (ShoppingCartActivity) listener;
        // Returns without acting when pos is past the activity's items (pos 5 with 5 items, for
        // example) or when the entry there is not a SKU.
        if (activity.items == null || pos >= activity.items.size()) {
            return;
        }

        Object obj = activity.items.get(pos).getItemEntity();
        if (!(obj instanceof SkuDetailModel)) {
            return;
        }

        SkuDetailModel entity = (SkuDetailModel) obj;
        switch (action) {
            case ACTION_TYPE1:
                // An invalid SKU only gets a toast; any other SKU is asked about through
                // invalidDeleteDialog.
                if (entity.isInvalid()) {
                    AppUtils2.showToast(activity, 2131954884, Toast.LENGTH_SHORT);
                } else {
                    // Dialogs are created once and kept on the activity. Title and buttons are set
                    // again before each showing, so the listener always carries the current entity
                    // and pos.
                    if (activity.invalidDeleteDialog == null) {
                        activity.invalidDeleteDialog = new AlertDialogFragment();
                    }
                    activity.invalidDeleteDialog.setTitle(activity.getString(2131954910));
                    activity.invalidDeleteDialog.setPositive(activity.getString(2131954897),
                            null);
                    // Only the negative button gets a ShoppingCartClickListener, carrying entity,
                    // pos and code 1; the positive button gets none.
                    activity.invalidDeleteDialog.setNegative(activity.getString(2131954900),
                            new ShoppingCartClickListener(activity, entity, pos, 1));
                    activity.invalidDeleteDialog.showDialog(activity.getSupportFragmentManager());
                }
                break;
            case ACTION_TYPE2:
                // ACTION_TYPE2 asks whether or not the SKU is valid, using deleteDialog with code
                // 0 on the negative button.
                if (activity.deleteDialog == null) {
                    activity.deleteDialog = new AlertDialogFragment();
                }
                activity.deleteDialog.setTitle(activity.getString(2131954909));
                activity.deleteDialog.setPositive(activity.getString(2131954901),
                        null);
                activity.deleteDialog.setNegative(activity.getString(2131954902),
                        new ShoppingCartClickListener(activity, entity, pos, 0));
                activity.deleteDialog.showDialog(activity.getSupportFragmentManager());
                break;
        }
    }
}
