/*
 * Debounced click listener that forwards clicks to a ReceiptDetailActivity: action 0 calls
 * onActionLayoutClicked, and any other value calls onActionBtnClicked with the clicked view.
 */
package com.velromex.heybang.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 public final class ReceiptClickListener extends DebouncingOnClickListener
 {
    public final int action;
    public final ReceiptDetailActivity activity;
    public ReceiptClickListener( ReceiptDetailActivity activity, int action )
    {
        super();
        this.action = action;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View source)
    {
        switch (action)
        {
            case 0: activity.onActionLayoutClicked(); break;
            case 1: activity.onActionBtnClicked(source); break;
            default: activity.onActionBtnClicked(source); break;
        }
    }
 }
