/*
 * OkHttp interceptor that sends the access token held in its own public fields and, on a 401,
 * refreshes the token pair under the same lock as TokenAuthInterceptor and retries the request
 * once. Unlike TokenAuthInterceptor, the refresh token comes from the refreshToken field, and the
 * new pair is written back into both fields while the whole model is assigned to
 * SessionStore.login. The instance's state therefore carries over between requests. accessToken
 * must be non-null whenever SessionStore reports logged in, because OkHttp rejects a null header
 * value.
 */
package com.velromex.heybang.framework.repository.server;

import android.text.TextUtils;

import app.helper.SessionStore;

import com.velromex.heybang.framework.repository.model.LoginModel;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Response;

import app.util3.AppUtils2;

public final class TokenRefreshInterceptor implements Interceptor {
    /**
     * A refresh replaces both with the new tokens.
     */
    public String accessToken;
    /**
     * Sent as the refreshToken parameter when a 401 triggers a refresh, and updated from the same
     * LoginModel as accessToken.
     */
    public String refreshToken;

    @Override
    public final okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {

        Request.Builder builder;
        Request request = chain.request();

        builder = request.newBuilder();
        // Uses this instance's accessToken field, not the token SessionStore holds.
        if (SessionStore.isLoggedIn()) {
            builder.removeHeader("accessToken");
            builder.addHeader("accessToken", accessToken);
        }

        builder.method(request.method(), request.body());

        Request request2 = builder.build();

        okhttp3.Response response = chain.proceed(request2);
        // Only a 401 starts a refresh, and at most one retry follows it.
        if (response.code() == 401) {
            //重新请求获取 token
            String token2 = "";
            boolean refreshed = false;
            // Shares the BuyerService.class lock, so the two interceptors never refresh at the same
            // time.
            synchronized (BuyerService.class) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("refreshToken", refreshToken);
                BuyerService server = AppUtils2.createServerWithInterceptor("https://service.example/", null);
                Call<RestResponse<LoginModel>> call = server.refreshLogin(params);
                Response<RestResponse<LoginModel>> res = call.execute();
                // Success requires status 200, a body with isSuccessful() true and a non-null
                // model; otherwise token2 stays empty and the call is cancelled.
                if (res.code() == 200) {
                    RestResponse<LoginModel> body = res.body();
                    if (body != null && body.isSuccessful()) {
                        LoginModel model = body.getResult();
                        call.cancel();
                        if (model != null) {
                            token2 = model.getAccessToken();;
                            // The next request through this interceptor sends the new pair.
                            accessToken = token2;
                            refreshToken = model.getRefreshToken();
                            // Besides updating the fields, SessionStore.login is replaced with the
                            // refreshed model.
                            SessionStore.login=model;
                            refreshed = true;
                        }
                    }
                }
                if (!refreshed) {
                    call.cancel();
                }
            }
            // With no new token the 401 goes back to the caller; otherwise the 401 is closed and
            // the original request is resent with the new header.
            if (!TextUtils.isEmpty(token2)) {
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
