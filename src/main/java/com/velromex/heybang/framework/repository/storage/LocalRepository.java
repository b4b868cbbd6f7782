/*
 * Local storage for the signed-in member, cached lists and message histories. Per-user data goes
 * through MMKV.k called with the current SessionStore user id. Values are wrapped in StoreParcel
 * on write and read back either as an object (getMemberInfo) or as the parcel's JSON parsed by
 * Gson with a TypeToken subclass (the message lists). Each per-user read or write returns null or
 * false without touching storage when no user id is set. The wares, report and account getters
 * instead pass a fixed key and a type token to AnalyticsTracker.getObject, with no user id.
 */
package com.velromex.heybang.framework.repository.storage;

import android.text.TextUtils;

import app.helper.SessionStore;

import com.google.gson.Gson;
import com.library.store.StoreParcel;
import com.tencent.mmkv.MMKV;
import com.velromex.heybang.framework.repository.model.LoginModel;
import com.velromex.heybang.framework.repository.model.MemberModel;

import java.lang.reflect.Type;
import java.util.List;

import analytics.AnalyticsTracker;

public final class LocalRepository {
    //保存用户信息
    public static boolean saveLoginMember(LoginModel loginModel) {
        // Merges into the existing record, so MemberModel fields not copied from loginModel
        // survive; a fresh MemberModel is used when none is stored or no user id is set.
        MemberModel memberModel = getMemberInfo();
        if (memberModel == null) {
            memberModel = new MemberModel();
        }
        // loginModel must be non-null, and these nine fields are the only ones taken from it.
        memberModel.setMemberId(loginModel.getMemberId());
        memberModel.setUserName(loginModel.getUserName());
        memberModel.setNickName(loginModel.getNickName());
        memberModel.setBirthday(loginModel.getBirthday());
        memberModel.setRegionId(loginModel.getRegionId());
        memberModel.setRegion(loginModel.getRegion());
        memberModel.setMobile(loginModel.getMobile());
        memberModel.setFace(loginModel.getFace());
        memberModel.setSex(loginModel.getSex());
        // Returns false, saving nothing, when no user id is set.
        return putParcel(memberModel, "u_member_info");
    }

    //获取用户信息
    public static MemberModel getMemberInfo() {
        String userId = SessionStore.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            // The u_member_info entry is cast to StoreParcel and converted with toObject; a null
            // entry gives null rather than an empty member.
            StoreParcel memberMode2 = (StoreParcel) MMKV.k(2, userId).c("u_member_info");
            return memberMode2 != null ? (MemberModel) memberMode2.toObject(MemberModel.class) : null;
        }
        return null;
    }

    /** The signed-in member kept on this device (getMemberInfo). */
    public static MemberModel getMember() {
        return getMemberInfo();
    }

    /** Keeps a list for the signed-in user under this key (putParcel; read back as JSON). */
    public static boolean saveList(java.util.ArrayList<?> list, String key) {
        return putParcel(list, key);
    }

    /** Keeps a member record for the signed-in user under this key (putParcel). */
    public static boolean saveLocalMember(Object member, String key) {
        return putParcel(member, key);
    }

    //按当前用户存储对象，传 null 时写入空值
    public static boolean putParcel(Object obj, String str) {
        String userId = SessionStore.getUserId();
        // Without a user id nothing is written and false is returned; otherwise the boolean comes
        // from the store call.
        if (!TextUtils.isEmpty(userId)) {
            MMKV mmkv = MMKV.k(2, userId);
            return obj != null ? mmkv.g(str, new StoreParcel<>(obj)) : mmkv.g(str, null);
        }
        return false;
    }

    /**
     * putParcel under the name the screens' view models call it.
     */
    public static boolean save(Object obj, String str) {
        return putParcel(obj, str);
    }

    public final List getWaresClassifies() {
        // Only the fixed key is passed, with no user id, so this list is not looked up per user
        // here.
        return (List) AnalyticsTracker.getObject("c_mall_wares_classify",new LocalRepository$1(this).getType());
    }

    public final List getAiViolationReports() {
        return (List) AnalyticsTracker.getObject("c_ai_violation_report",new LocalRepository$2(this).getType());
    }

    public final List getAccountInfos() {
        return  (List) AnalyticsTracker.getObject("c_account_info",new LocalRepository$3(this).getType());
    }

    //获取对话消息
    public final List getTalkMessages(){
        // The TypeToken subclass keeps List<TalkMessageModel> at runtime, so Gson builds typed
        // elements instead of generic maps.
        Type type=new LocalRepository$4(this).getType();
        String userId = SessionStore.getUserId();
        String string=null;
        if (!TextUtils.isEmpty(userId)) {
            StoreParcel dataEntity22 = (StoreParcel) MMKV.k(2,userId).c("u_talk_message");
            if (dataEntity22 != null) {
                // Only the parcel's json text is used; the list is parsed here rather than through
                // toObject.
                string=dataEntity22.json;
            }
        }
        // Returns null when there is no user, no entry or empty JSON, or when Gson throws, so
        // callers must check for null.
        try {
            if (TextUtils.isEmpty(string)) {
                return null;
            }else {
                return new Gson().fromJson(string, type);
            }
        } catch (Exception e) {
        }
        return null;
    }

    //获取私享消息
    public final List getDelicacyMessages(){
        // Follows the same steps as getTalkMessages but reads u_delicacy_message; the element type
        // is also TalkMessageModel.
        Type type=new LocalRepository$5(this).getType();
        String userId = SessionStore.getUserId();
        String string=null;
        if (!TextUtils.isEmpty(userId)) {
            StoreParcel dataEntity22 = (StoreParcel) MMKV.k(2,userId).c("u_delicacy_message");
            if (dataEntity22 != null) {
                string=dataEntity22.json;
            }
        }
        try {
            if (TextUtils.isEmpty(string)) {
                return null;
            }else {
                return new Gson().fromJson(string, type);
            }
        } catch (Exception e) {
        }
        return null;
    }
}
