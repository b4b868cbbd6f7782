/*
 * Stand-in for WeChat OpenSDK's WXMediaMessage (the served SDK does not load on the JVM, see
 * IWXAPI): a shared message; messageExt carries the app's link. A message to send holds its
 * object (a web page), title, description and thumbnail (JPEG bytes). Only the members the app
 * uses are here.
 */
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public String messageExt;
    public IMediaObject mediaObject;
    public String title;
    public String description;
    public byte[] thumbData;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    /** What a message carries: a web page here. */
    public interface IMediaObject {
    }
}
