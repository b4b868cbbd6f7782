/*
 * OkHttp interceptor that puts the session's access token on each outgoing request and, when the
 * server answers 401, refreshes the token pair and replays the request once. The refresh runs
 * synchronously inside intercept on a BuyerService created for that refresh. It sends the value
 * AnalyticsTracker.store gives for the refreshToken key, and passes both new tokens back to
 * AnalyticsTracker.store under the accessToken and refreshToken keys. If the refresh yields no
 * token, the original 401 response is returned.
 */
package com.velromex.heybang.framework.repository.server;

import android.text.TextUtils;

import app.helper.SessionStore;

import com.velromex.heybang.framework.repository.model.LoginModel;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.Request;

import analytics.AnalyticsTracker;

import retrofit2.Call;
import retrofit2.Response;

import app.util3.AppUtils2;

public final class TokenAuthInterceptor implements Interceptor {
    @Override
    public final okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {

        Request.Builder builder;
        Request request = chain.request();

        builder = request.newBuilder();
        // The header is set only when logged in; removing it first leaves a single accessToken
        // header even if the caller already added one.
        if (SessionStore.isLoggedIn()) {
            builder.removeHeader("accessToken");
            builder.addHeader("accessToken", SessionStore.getAccessToken());
        }

        builder.method(request.method(), request.body());

        Request request2 = builder.build();

        okhttp3.Response response = chain.proceed(request2);

        // Only a 401 starts a refresh; every other status is returned unchanged.
        if (response.code() == 401) {
            //重新请求获取 token
            String token2 = "";
            boolean refreshed = false;
            // Locking on BuyerService.class serializes refreshes across threads and with
            // TokenRefreshInterceptor, which locks the same class.
            synchronized (BuyerService.class) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("refreshToken", AnalyticsTracker.store.e("refreshToken", ""));
                BuyerService server = AppUtils2.createServerWithInterceptor("https://service.example/", null);
                Call<RestResponse<LoginModel>> call = server.refreshLogin(params);
                Response<RestResponse<LoginModel>> res = call.execute();
                // A refresh counts only when the HTTP status is 200, the body is present,
                // isSuccessful() holds and the result model is non-null; any other outcome leaves
                // token2 empty and the call is cancelled below.
                if (res.code() == 200) {
                    RestResponse<LoginModel> body = res.body();
                    if (body != null && body.isSuccessful()) {
                        LoginModel model = body.getResult();
                        call.cancel();
                        if (model != null) {
                            String  accessToken = model.getAccessToken();
                            AnalyticsTracker.store.h("accessToken", accessToken);
                            String refreshToken = model.getRefreshToken();
                            AnalyticsTracker.store.h("refreshToken", refreshToken);
                            token2 = model.getAccessToken();;
                            refreshed = true;
                        }
                    }
                }
                if (!refreshed) {
                    call.cancel();
                }
            }
            // An empty token2 means no usable token came back, so the 401 response goes to the
            // caller as is.
            if (!TextUtils.isEmpty(token2)) {
                // The retry is built from the original request, not request2, so it carries only
                // the new header; closing the 401 response first releases its body before the
                // chain proceeds again.
                builder = request.newBuilder();
                builder.removeHeader("accessToken");
                builder.addHeader("accessToken", token2);
                builder.method(request.method(), request.body());
                Request newRequest = builder.build();
                response.close();
                return chain.proceed(newRequest);
            }
        }
        return response;
    }

}
