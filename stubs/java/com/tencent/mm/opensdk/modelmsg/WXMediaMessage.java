/*
 * Stand-in for WeChat OpenSDK's WXMediaMessage (the served SDK does not load on the JVM, see
 * IWXAPI): a shared message; messageExt carries the app's link. Only the members the app reads
 * are here.
 */
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public String messageExt;
}
