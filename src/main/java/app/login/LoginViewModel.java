/*
 * Builds and sends the two phone login requests, password and SMS code, each returning the
 * LiveData produced by the base class's throttledRequest. Both start from a params map holding
 * clientType APP plus the account field. Each then adds its credential and attaches the device's
 * push registration ID only when one is available.
 */
package app.login;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import cn.jpush.android.api.JPushInterface;

import app.util2.FileHashUtils;
import app.util3.AppUtils2;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

import java.util.HashMap;

public final class LoginViewModel extends RequestViewModel {
    public final RestRepository server = new RestRepository();
    public final LocalRepository storage = new LocalRepository();

    public final MutableLiveData loginByPassword(String account, String password) {
        HashMap params = cn.jpush.android.ab.ScreenHelpers.paramsOf(server,
                "clientType", "APP",
                "username", account);
        // The password is replaced by its hash before it goes into the map, so the raw value is
        // not part of these params.
        password = FileHashUtils.hash(password);
        params.put("password", password);

        String registId = JPushInterface.getRegistrationID(MyApplication.application);
        // A null or empty registration ID is left out rather than sent as a blank field.
        if (!TextUtils.isEmpty(registId)) {
            params.put("registrationId", registId);
        }

        return throttledRequest(AppUtils2.createServer("https://buyer-api.example/").userLogin(params));
    }

    public final MutableLiveData loginBySms(String mobile, String smsCode) {
        HashMap params = cn.jpush.android.ab.ScreenHelpers.paramsOf(server,
                "clientType", "APP",
                "mobile", mobile);
        // The SMS code is sent as entered, unlike the password, which is hashed.
        params.put("smsCode", smsCode);

        String registId = JPushInterface.getRegistrationID(MyApplication.application);
        if (!TextUtils.isEmpty(registId)) {
            params.put("registrationId", registId);
        }

        return throttledRequest(AppUtils2.createServer("https://buyer-api.example/").smsLogin(params));
    }
}
