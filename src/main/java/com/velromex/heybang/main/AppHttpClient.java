package com.velromex.heybang.main;

import okhttp3.WebSocketListener;

/**
 * Declares no members, so it behaves exactly like its superclass.
 */
public final class AppHttpClient extends WebSocketListener {
}
