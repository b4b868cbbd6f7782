/*
 * Stand-in for the one-click sign-in SDK's AbstractPnsViewDelegate (com.mobile.auth
 * gatewayauth): the app's hook on the custom layout of the SDK's sign-in page, called once that
 * layout is inflated. This stand-in never shows the page.
 */
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
