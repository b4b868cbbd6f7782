/*
 * Stand-in for the one-click sign-in SDK's AuthUIControlClickListener (com.mobile.auth
 * gatewayauth): clicks on the controls of the SDK's sign-in page, by control code.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
