/*
 * Stand-in for WeChat OpenSDK's ShowMessageFromWX (the served SDK does not load on the JVM, see
 * IWXAPI): WeChat's request to show a message shared from the app. Only the members the app reads
 * are here.
 */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class ShowMessageFromWX {

    private ShowMessageFromWX() {
    }

    public static class Req extends BaseReq {
        public WXMediaMessage message;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX;
        }

        @Override
        public boolean checkArgs() {
            return message != null;
        }
    }
}
