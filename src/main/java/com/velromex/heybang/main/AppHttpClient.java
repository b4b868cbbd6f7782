package com.velromex.heybang.main;

import okhttp3.h0_2;

/**
 * Declares no members, so it behaves exactly like its superclass.
 */
public final class AppHttpClient extends h0_2 {
}
