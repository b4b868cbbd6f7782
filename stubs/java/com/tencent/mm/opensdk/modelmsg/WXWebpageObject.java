/*
 * Stand-in for WeChat OpenSDK's WXWebpageObject (the served SDK does not load on the JVM, see
 * IWXAPI): a web page to share, by its address.
 */
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;

    public WXWebpageObject() {
    }

    public WXWebpageObject(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }
}
