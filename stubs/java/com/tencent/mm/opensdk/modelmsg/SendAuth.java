/*
 * Stand-in for WeChat OpenSDK's SendAuth (the served SDK does not load on the JVM, see IWXAPI):
 * the answer to a WeChat sign-in request, with its auth code and state. Only the members the app
 * reads are here.
 */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {

    private SendAuth() {
    }

    public static class Resp extends BaseResp {
        public String code;
        public String state;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_SENDAUTH;
        }

        @Override
        public boolean checkArgs() {
            return state == null || state.length() <= 1024;
        }
    }
}
