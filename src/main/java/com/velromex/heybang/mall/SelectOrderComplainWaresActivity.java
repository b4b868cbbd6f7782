/*
 * Shows the items of one order as a list and sends the user to the complaint screen for the item
 * they tap. onBindCompleted reads the order sn and the item list from the intent into items.
 * initViews builds the adapter on that same list, and onItemBound checks the tapped item before
 * navigating. A bus event with code 2009 closes the screen.
 */
package com.velromex.heybang.mall;

import android.view.View;

import app.binding.RecyclerListBinding;
import app.timer.GridSpacingItemDecoration;
import app.lock.ActivityNavigator;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.OrderItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * This activity is used to select the wares items of an order to complain about.
 */
public class SelectOrderComplainWaresActivity extends BaseActivity<RecyclerListBinding> implements ValueCallback {

    //----------------------------------------------------------------------------------------------

    public final ArrayList<OrderItemModel> items;
    /**
     * Order sn from intent extra param1. It is written into each tapped item just before
     * navigation, so the complaint screen receives it together with the item.
     */
    public String orderSn = null;
    public MultiTypeAdapter adapter = null;

    public SelectOrderComplainWaresActivity() {
        super();
        items = new ArrayList<>();
    }

    //----------------------------------------------------------------------------------------------

    @Override
    public final void onBindCompleted() {
        // params
        orderSn = (String) getIntentSerializable("param1");
        // param2 is accepted only when its first element is an OrderItemModel. The cast to List is
        // unchecked, so no other element is tested. When the check fails, items stays empty and
        // the list shows nothing.
        final Object data = getIntentSerializable("param2");
        if (firstItemOf(data) instanceof OrderItemModel) {
            items.addAll((List<OrderItemModel>) data);
        }
    }

    @Override
    public final void initViews() {
        // toolbar
        setTitleRes(R.string.activity_select_waresItem_title);
        // default values
        binding.listLayout.setBackgroundColor(getColor(R.color.bg_grey));
        // line spacing
        final int spacingMedium = getResources().getDimensionPixelSize(R.dimen.spacing_medium);
        // list
        adapter = new MultiTypeAdapter(this, items, OrderAdapterItem26.class);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(0, spacingMedium));
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        // The adapter was given the items list object itself, so the entries added in
        // onBindCompleted are what it shows.
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
    }

    @Override
    public final void onItemBound(View view, int position) {
        // A position past the end of items is ignored instead of throwing.
        if (items != null && items.size() > position) {
            final OrderItemModel waresItem = items.get(position);
            // validate
            if (waresItem.isComplainExpired()) {

                // Expired items are dropped silently, with no message to the user.
                return;
            }
            // validate
            if (!waresItem.canApplyComplain()) {

                // Items that cannot take a complaint are also dropped silently.
                return;
            }
            // attach order sn
            waresItem.setOrderSn(orderSn);
            // jump
            ActivityNavigator.openOrderComplain(waresItem, false);
        }
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        // Code 2009 finishes this screen, after the base class has handled the event.
        if (event.code == 2009) {
            finish();
        }
    }

}
