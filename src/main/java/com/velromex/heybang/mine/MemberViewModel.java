/*
 * Sends member requests for real-name submission, distributor application, profile loading,
 * distribution removal and two paged lists. It also updates the distribution binding of the member
 * saved in local storage. Every network method returns the MutableLiveData from the inherited
 * throttledRequest. Some requests are built from apiClient, which is the inherited repository.
 * Others use a server created on each call from a fixed base URL. Several public methods only
 * forward to others under the names their callers use.
 */
package com.velromex.heybang.mine;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.load.resource.bitmap.UploadSubmitCallback;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.DistributionMemberModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

import cn.jpush.android.ab.ScreenHelpers;
import app.util3.AppUtils2;
import app.helper.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 用户会员ViewModel，负责用户会员服务
 */
public class MemberViewModel extends MineRepository {

    /**
     * Local store read and written by saveDistributionBinding under the key u_member_info.
     */
    public final LocalRepository memberStorage = new LocalRepository();
    /** The request-map source of the requests below: the inherited repository. */
    public final com.velromex.heybang.framework.repository.server.RestRepository apiClient = repository;

    /**
     * 提交实名信息，图片不是网络地址时先上传
     */
    public final MutableLiveData uploadIdImage(
            String realName, String idNumber, UriString idImage) {
        // idImage must not be null; its first mapped URL decides whether an upload is needed.
        String idFile = idImage.getMappingUrlFirst();
        // An image that is already an http URL is submitted directly without uploading.
        if (AppUtils.isHttpUrl(idFile)) {
            return throttledRequest(apiClient.submitCompanyVerify(
                    realName, idNumber, idFile
            ));
        }
        ArrayList uris = new ArrayList<>();
        uris.add(idImage.toUri());
        return throttledRequest(
                apiClient.uploadUrisWithCallback("image/*", uris,
                        new UploadSubmitCallback(this, realName, idNumber, 10))
        );
    }

    /**
     * 申请分销角色
     */
    public final MutableLiveData registerDistributor(
            String realName, String id) {
        HashMap params = ScreenHelpers.paramsOf(
                apiClient, "name", realName, "idNumber", id
        );
        // The role code is fixed and always added on top of name and idNumber.
        params.put("distributionRole", "FXY");
        return throttledRequest(
                AppUtils2.createServer("https://api.shop.example/").applyDistribution(params)
        );
    }

    /**
     * 加载会员基本信息
     */
    public final MutableLiveData loadMemberInfo() {
        return throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchMemberProfile());
    }

    /**
     * 移除分销
     */
    public final MutableLiveData requestData() {
        return throttledRequest(AppUtils2.createServer("https://api.shop.example/").removeDistribution());
    }

    /**
     * 保存分销绑定信息
     */
    public final void saveDistributionBinding(DistributionMemberModel distribution) {
        // With no saved member, nothing is changed or stored.
        MemberModel memberInfo = memberStorage.getMemberInfo();
        if (memberInfo != null) {
            if (distribution != null) {
                memberInfo.setDistributionId(distribution.getDistributionId());
                memberInfo.setDistributionName(distribution.getDistributionName());
                memberInfo.setBindEffectiveDate(distribution.getBindEffectiveDate());
                memberInfo.setDistributionMobile(distribution.getMobile());
            }
            else {
                // A null distribution blanks all four binding fields instead of leaving the old
                // values.
                memberInfo.setDistributionId("");
                memberInfo.setDistributionName("");
                memberInfo.setBindEffectiveDate("");
                memberInfo.setDistributionMobile("");
            }
            // Writes the edited member back so later reads of the stored member see the new
            // binding.
            memberStorage.putParcel(memberInfo, "u_member_info");
        }
    }

    /**
     * 按创建时间倒序分页加载列表
     */
    public final MutableLiveData loadCoupons(int pageNumber) {
        HashMap params = ScreenHelpers.emptyParams(apiClient);
        // The tested string is a non-empty literal, so the sort key is always put.
        if (!TextUtils.isEmpty("createTime")) {
            params.put("sort", "createTime");
        }
        params.put("order", "desc");  //desc asc
        // Page numbers of 0 or below become 1, e.g. 0 sends page 1 and 3 sends page 3, with 20 as
        // the page size.
        ScreenHelpers.putInts(pageNumber <= 0 ? 1 : pageNumber, params, "currentPage", 20, "pageSize");
        return throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchDistributionOrderPage(params));
    }

    /**
     * 分页加载列表
     */
    public final MutableLiveData loadOrders(int pageNumber) {
        HashMap params = ScreenHelpers.emptyParams(apiClient);
        // Same clamping as loadCoupons, but with 30 as the page size.
        ScreenHelpers.putInts(pageNumber <= 0 ? 1 : pageNumber, params, "currentPage", 30, "pageSize");
        return throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchMemberRelationPage(params));
    }

    /** Submits the real-name data with the ID image; the name the partner pages call. */
    public final MutableLiveData submitIdentity(String realName, String idNumber, UriString idImage) {
        return uploadIdImage(realName, idNumber, idImage);
    }

    /** Applies for the distributor role; the name the partner pages call. */
    public final MutableLiveData verifyIdentity(String realName, String idNumber) {
        return registerDistributor(realName, idNumber);
    }

    /** Saves the member's distribution binding; the names the distribution pages call. */
    public final void refresh(DistributionMemberModel distribution) {
        saveDistributionBinding(distribution);
    }

    public final void updateDistribution(DistributionMemberModel distribution) {
        saveDistributionBinding(distribution);
    }

    /** Applies for a cash-out of the distribution reward (applyWithdraw). */
    public final androidx.lifecycle.LiveData applyCashOut(String applyType, double amount) {
        // Forwards to the inherited applyWithdraw and returns its LiveData unchanged.
        return applyWithdraw(applyType, amount);
    }

}
