/*
 * Sends the mobile-account requests built on ServerViewModel3's repository: binding a mobile with
 * an SMS code and resetting the password by mobile. It also caches the member locally under the
 * u_member_info key.
 */
package com.velromex.heybang.mine;

import androidx.lifecycle.MutableLiveData;

import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.storage.LocalRepository;
import app.util2.FileHashUtils;
import app.util3.AppUtils2;

import java.util.HashMap;

public final class MobileAccountViewModel extends ServerViewModel3 {

    public final LocalRepository storage = new LocalRepository();

    public final MutableLiveData bindMobile(String mobile, String smsCode) {
        HashMap params = cn.jpush.android.ab.ScreenHelpers.emptyParams(this.repository);
        // forceBind is always sent as false from this method.
        params.put("forceBind", Boolean.FALSE);
        params.put("mobile", mobile);
        params.put("smsCode", smsCode);
        return this.throttledRequest(AppUtils2.createServer("https://server.example/").bindMobile(params));
    }

    public final MutableLiveData updatePassword(String mobile, String smsCode, String newPassword) {
        HashMap params = cn.jpush.android.ab.ScreenHelpers.paramsOf(this.repository, "type", "UPDATE_PASSWORD", "mobile", mobile);
        params.put("smsCode", smsCode);
        // The new password is replaced by its FileHashUtils.hash value before it goes into the
        // map.
        String encodedPassword = FileHashUtils.hash(newPassword);
        params.put("newPassword", encodedPassword);
        return this.throttledRequest(AppUtils2.createServer("https://server.example/").modifyPasswordByMobile(params));
    }

    public final boolean saveMemberInfo(MemberModel member) {
        LocalRepository storage = this.storage;
        storage.getClass();
        // Uses the same key as MemberInfoViewModel2, so a save from either view model replaces the
        // other's cached member.
        return LocalRepository.putParcel(member, "u_member_info");
    }
}
