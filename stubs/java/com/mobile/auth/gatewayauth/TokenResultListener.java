/*
 * Stand-in for the phone-number one-click sign-in SDK's TokenResultListener (com.mobile.auth
 * gatewayauth, a vendor AAR not on Maven Central). Each result is a JSON text with a code and a
 * message, read back with TokenRet.fromJson.
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
