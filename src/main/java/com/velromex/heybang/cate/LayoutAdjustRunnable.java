/*
 * Applies one deferred layout fix to a view holder or activity chosen by kind. Kinds 0 to 2 resize
 * a mask view to the height of itemLayout2, kinds 3 to 6 move an app bar below the status bar, and
 * any other kind resizes an OrderMealActivity's viewPager4 to its viewLayout height. Copying
 * heights needs measured sizes, so the runnable must run after the source view has been laid out;
 * before that getHeight returns 0.
 */
package com.velromex.heybang.cate;

import app.helper.AppUtils;

import android.view.ViewGroup;

public final class LayoutAdjustRunnable implements Runnable {

    /**
     * Selects both the branch and the class that target is cast to; a target whose class does not
     * match its kind throws ClassCastException in run.
     */
    public final int kind;

    public final Object target;

    public LayoutAdjustRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        final Object _target = target;
        switch (kind) {
            case 0: {
                final CateOrderAdapterItem _item = (CateOrderAdapterItem) _target;
                // Either view may be null; the fix is then skipped without an error.
                if (_item.itemLayout2 != null && _item.itemMask != null) {
                    ViewGroup.LayoutParams params = _item.itemMask.getLayoutParams();
                    // Copies the measured height, so a 240 px itemLayout2 gives a 240 px mask.
                    params.height = _item.itemLayout2.getHeight();
                    _item.itemMask.setLayoutParams(params);
                }
                break;
            }
            case 1: {
                final CateOrderAdapterItem1 _item = (CateOrderAdapterItem1) _target;
                if (_item.itemLayout2 != null && _item.itemMask != null) {
                    ViewGroup.LayoutParams params = _item.itemMask.getLayoutParams();
                    params.height = _item.itemLayout2.getHeight();
                    _item.itemMask.setLayoutParams(params);
                }
                break;
            }
            case 2: {
                final CateAfterSaleDetailActivity _activity = (CateAfterSaleDetailActivity) _target;
                // Only the binding is checked here; its itemMask and itemLayout2 are used without
                // their own null checks.
                if (_activity.binding != null) {
                    ViewGroup.LayoutParams params = _activity.binding.itemMask.getLayoutParams();
                    params.height = _activity.binding.itemLayout2.getHeight();
                    _activity.binding.itemMask.setLayoutParams(params);
                }
                break;
            }
            case 3: {
                final CateDeliveryMapActivity _activity = (CateDeliveryMapActivity) _target;
                ViewGroup.MarginLayoutParams params =
                        (ViewGroup.MarginLayoutParams) _activity.binding.appbar.getLayoutParams();
                // The top margin is replaced rather than added to, so running this twice leaves
                // the same margin.
                params.topMargin = AppUtils.getStatusBarHeight();
                _activity.binding.appbar.setLayoutParams(params);
                break;
            }
            case 4: {
                final CateDetailActivity _activity = (CateDetailActivity) _target;
                ViewGroup.MarginLayoutParams params =
                        (ViewGroup.MarginLayoutParams) _activity.binding.appbar.getLayoutParams();
                params.topMargin = AppUtils.getStatusBarHeight();
                _activity.binding.appbar.setLayoutParams(params);
                break;
            }
            case 5: {
                final CateOrderPaymentActivity _activity = (CateOrderPaymentActivity) _target;
                ViewGroup.MarginLayoutParams params =
                        (ViewGroup.MarginLayoutParams) _activity.binding.appbar.getLayoutParams();
                params.topMargin = AppUtils.getStatusBarHeight();
                _activity.binding.appbar.setLayoutParams(params);
                break;
            }
            case 6: {
                final CateReceiptDetailActivity _activity = (CateReceiptDetailActivity) _target;
                ViewGroup.MarginLayoutParams params =
                        (ViewGroup.MarginLayoutParams) _activity.binding.appbar.getLayoutParams();
                params.topMargin = AppUtils.getStatusBarHeight();
                _activity.binding.appbar.setLayoutParams(params);
                break;
            }
            // Any kind outside 0 to 6, negative values included, reaches this branch.
            default: {
                final OrderMealActivity _activity = (OrderMealActivity) _target;
                ViewGroup.LayoutParams params = _activity.binding.viewPager4.getLayoutParams();
                params.height = _activity.binding.viewLayout.getHeight();
                _activity.binding.viewPager4.setLayoutParams(params);
                break;
            }
        }
    }
}
