/*
 * Requests a share signature for the app through RequestViewModel.throttledRequest and returns the
 * LiveData the caller observes.
 */
package app.address.ui;

import androidx.lifecycle.MutableLiveData;

import app.util3.AppUtils2;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.HashMap;

public class SignatureViewModel extends RequestViewModel {
    public final RestRepository repository = new RestRepository();

    public MutableLiveData fetchSignature() {
        // The parameter map sets type to APP and includes a url entry.
        HashMap requestMap = cn.jpush.android.ab.ScreenHelpers.paramsOf(repository, "type", "APP", "url", "");
        MutableLiveData liveData = throttledRequest(AppUtils2.createServer("https://api.example/").fetchWechatSignature(requestMap));
        return liveData;
    }
}
