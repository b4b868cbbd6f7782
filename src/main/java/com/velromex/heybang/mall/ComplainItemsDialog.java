package com.velromex.heybang.mall;

import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Sheet listing an order's goods to pick the one a complaint is about; the picked item goes to
 * listener. Same sheet as OrderItemsFragment.
 */
public class ComplainItemsDialog extends OrderItemsFragment {

    public AfterSaleClickHandler listener = null;
    public List orders = null;

    @Override
    public void showSheet(FragmentManager fragmentManager) {
        itemClickListener = listener;
        orderItems = orders;
        super.showSheet(fragmentManager);
    }
}
