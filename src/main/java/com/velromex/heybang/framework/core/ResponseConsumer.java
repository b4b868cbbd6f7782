/*
 * RxJava Consumer that turns a request's outcome into MessageBox values posted on the given
 * LiveData; kind 0 handles a RestResponse from onNext, and any other kind handles a Throwable from
 * onError. A response posts a log message (code 2), records the server clock offset, and posts
 * code 5, 6 or 7 carrying the response's code, result, message and timestamp. An error posts a log
 * message, then a user-facing message chosen by exception type, and finally code 9. Both paths
 * call setValue, so the consumer must run on the main thread.
 */
package com.velromex.heybang.framework.core;

import android.net.http.HttpException;
import android.os.Build;
import android.os.SystemClock;
import android.os.ext.SdkExtensions;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.util3.OkhttpDownloadUtil;

import com.google.gson.Gson;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.server.RestResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class ResponseConsumer implements Consumer {
    public final int kind;
    public final RequestViewModel presenter;
    public final MutableLiveData emitter;

    public ResponseConsumer(RequestViewModel receiver, MutableLiveData receiver2, int kind) {
        // kind picks the branch in accept: 0 treats the item as a RestResponse, and every other
        // value treats it as a Throwable.
        this.kind = kind;
        this.presenter = receiver;
        this.emitter = receiver2;
    }

    @Override
    public final void accept(Object item) {
        MutableLiveData source = this.emitter;
        RequestViewModel receiver = this.presenter;

        switch (kind) {
            case 0: {
                RestResponse response = (RestResponse) item;
                receiver.getClass();
                OkhttpDownloadUtil.logPrintln(Log.INFO, "onNext - %s", response.toString());

                String message = response.toString();
                source.setValue(new MessageBox(2, 120, message));

                long timestamp = response.getTimestamp();
                // Offset between server time and time since boot, stored for the whole app; adding
                // elapsedRealtime() later estimates server time. For example, timestamp 1000000 at
                // elapsedRealtime 4000 stores 996000.
                MyApplication.serverTimeOffset = timestamp - SystemClock.elapsedRealtime();

                MessageBox msg;
                if (response.isSuccessful()) {
                    msg = new MessageBox(5);
                } else {
                    // Failures split on one server code: 20034 becomes code 7 (handleCodeEvent in
                    // ToastObserver), and any other failure becomes code 6 (a toast of the
                    // message).
                    msg = response.getCode() != 20034
                            ? new MessageBox(6)
                            : new MessageBox(7);
                }

                // All three result codes carry the same fields, so observers can read them
                // whatever branch was taken.
                msg.arg = response.getCode();
                msg.value = response.getResult();
                msg.text = response.getMessage();
                msg.stamp = response.getTimestamp();

                source.setValue(msg);
                break;
            }
            default: {
                Throwable throwable = (Throwable) item;
                receiver.getClass();
                OkhttpDownloadUtil.logPrintln(Log.ERROR, "onError - %s", throwable.toString());

                String message = throwable.toString();
                source.setValue(new MessageBox(2, 150, message));

                // Unknown host and refused connection share message 151; other errors are tested
                // in order: platform HttpException, timeout, null pointer, then Retrofit
                // HttpException.
                if (!(throwable instanceof UnknownHostException) && !(throwable instanceof ConnectException)) {
                    // android.net.http.HttpException exists only from API 30 with S extension
                    // level 7, so the instanceof test is made only when both hold.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S) >= 7
                            && (throwable instanceof HttpException)) {
                        String msg152 = MyApplication.instance.getString(R.string.toast13, throwable.getMessage());
                        RequestViewModel.postMessage(source, 152, msg152);
                    } else if (throwable instanceof SocketTimeoutException) {
                        String msg153 = MyApplication.instance.getString(R.string.toast12);
                        RequestViewModel.postMessage(source, 153, msg153);
                    } else if (throwable instanceof NullPointerException) {
                        String msg154 = MyApplication.instance.getString(R.string.error3);
                        RequestViewModel.postMessage(source, 154, msg154);
                    } else {
                        if (throwable instanceof retrofit2.HttpException) {
                            retrofit2.HttpException httpErr = (retrofit2.HttpException) throwable;
                            // A 400 error body is parsed as a RestResponse and its trimmed message
                            // is shown as code 155. Any parse failure, null field or blank message
                            // leaves body empty and falls through to the generic message 156.
                            if (httpErr.code() == 400) {
                                // 尝试从错误响应体中取出服务端返回的提示信息
                                String body = null;
                                try {
                                    String raw = httpErr.response().errorBody().source().readUtf8();
                                    RestResponse apiResp = new Gson().fromJson(
                                            raw, RestResponse.class);
                                    body = apiResp.getMessage().trim();
                                } catch (Exception ignored) {
                                }
                                if (!TextUtils.isEmpty(body)) {
                                    RequestViewModel.postMessage(source, 155, body);
                                    source.setValue(new MessageBox(9));
                                    // The return skips the code 9 at the end, so it is posted just
                                    // above instead, keeping one code 9 per error.
                                    return;
                                }
                            }
                        }
                        String msg156 = MyApplication.instance.getString(2131955020);
                        RequestViewModel.postMessage(source, 156, msg156);
                    }
                } else {
                    String msg151 = MyApplication.instance.getString(R.string.toast7);
                    RequestViewModel.postMessage(source, 151, msg151);
                }
                source.setValue(new MessageBox(9));
                break;
            }
        }
    }
}
