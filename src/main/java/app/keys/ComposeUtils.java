/*
 * Small static helpers that build strings, fold values into hash codes and raise exceptions,
 * mostly by chaining StringBuilder appends in a fixed order. They keep no state, so calls may come
 * in any order. The string helpers that take a builder mutate it and return its whole contents.
 */
package app.keys;

import android.net.Uri;
import android.os.RemoteException;


import com.amap.api.maps2d.model.RuntimeRemoteException;

import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;



import app.util3.AppUtils2;

public abstract class ComposeUtils {
    /**
     * Throws ClassCastException for any non-null argument and returns quietly for null;
     * failContextCast below does the same for a CoroutineContext.
     */
    public static void failCast(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * The boolean is appended before str, despite the parameter order; appendBoolean("x", sb,
     * true) adds "truex".
     */
    public static void appendBoolean(String str, StringBuilder stringBuilder, boolean z) {
        stringBuilder.append(String.valueOf(z));
        stringBuilder.append(str);
    }

    /**
     * Logs the builder's entire contents after the append at debug level, not just str.
     */
    public static void appendAndLog(StringBuilder stringBuilder, String str, String tag) {
        stringBuilder.append(str);
        android.util.Log.d(tag, stringBuilder.toString());
    }

    public static void failContextCast(CoroutineContext context) {
        if (context != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Each hash helper adds the value's standard hash to the running code and multiplies, e.g.
     * hashInt(5, 7, 31) gives (5 + 7) * 31 = 372 and hashBoolean(0, 31, true) gives 1231 * 31 =
     * 38161; overflow wraps as int arithmetic.
     */
    public static int hashFloat(float f, int i, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    public static int hashInt(int i, int hashCode, int i2) {
        return (Integer.hashCode(i) + hashCode) * i2;
    }

    /**
     * Here the running code comes first and the long last; Long.hashCode folds the high and low 32
     * bits with XOR.
     */
    public static int hashLong(int hashCode, int i, long j2) {
        return (Long.hashCode(j2) + hashCode) * i;
    }

    public static int hashBoolean(int hashCode, int i, boolean z) {
        return (Boolean.hashCode(z) + hashCode) * i;
    }

    /**
     * The first exception is the one logged with tag str and message str2, but the second one is
     * wrapped; the result is returned, not thrown, so nothing is thrown here.
     */
    public static RuntimeRemoteException wrapRemoteException(RemoteException remoteException, String str, String str2, RemoteException remoteException2) {
        android.util.Log.e(str, str2, remoteException);
        return new RuntimeRemoteException(remoteException2);
    }

    /**
     * Produces str, then the number, then str2: joinInt(3, "a=", ";") yields "a=3;".
     */
    public static String joinInt(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    public static String joinLong(long j2, String str) {
        return new StringBuilder(str).append(j2).toString();
    }

    public static String joinUri(Uri uri, String str) {
        return new StringBuilder(str).append(uri).toString();
    }

    public static String appendFloatChar(StringBuilder stringBuilder, float f, char c) {
        stringBuilder.append(f);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static String appendIntChar(StringBuilder stringBuilder, int i, char c) {
        stringBuilder.append(i);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static String appendTwo(StringBuilder stringBuilder, String str, String str2) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }

    public static String appendBooleanChar(StringBuilder stringBuilder, boolean z, char c) {
        stringBuilder.append(z);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    /**
     * Interleaves the strings and numbers as str, i, str2, i2, str3 and returns the builder for
     * further appends.
     */
    public static StringBuilder buildWithTwoInts(int i, int i2, String str, String str2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    public static StringBuilder buildWithInt(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    public static StringBuilder buildPair(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder buildTriple(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    /**
     * Feeds the five values to AppUtils2.packWidth one by one in argument order and returns
     * nothing.
     */
    public static void packAll(int i, int i2, int i3, int i4, int i5) {
        AppUtils2.packWidth(i);
        AppUtils2.packWidth(i2);
        AppUtils2.packWidth(i3);
        AppUtils2.packWidth(i4);
        AppUtils2.packWidth(i5);
    }
}
