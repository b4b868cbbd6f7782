/*
 * Sends an edited logistics company configuration to the server. The eight detail fields are
 * copied by name into a map. The map and the company id are passed to updateSupplierLogistics, and
 * the call is wrapped by throttledRequest into the returned LiveData.
 */
package com.velromex.heybang.settled.supplier;

import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.model.LogisticCompanyDetailModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.HashMap;

public final class LogisticsCompanyViewModel extends RequestViewModel {

    public final RestRepository api = new RestRepository();

    public final androidx.lifecycle.MutableLiveData updateLogisticsCompany(String logisticsCompanyId,
                                                     LogisticCompanyDetailModel detailModel) {
        // The id passes through encodeOrEmpty before it is used in the request.
        logisticsCompanyId = OkhttpDownloadUtil.encodeOrEmpty(logisticsCompanyId);
        HashMap<String, Object> map = new HashMap<>();

        // detailModel must not be null, because each field is read from it without a check.
        map.put("customerName", detailModel.getCustomerName());
        map.put("customerPwd", detailModel.getCustomerPwd());
        map.put("expType", detailModel.getExpType());
        // faceSheetFlag goes in as a boolean; the other seven values are whatever the model's
        // getters return, null included.
        map.put("faceSheetFlag", detailModel.isFaceSheetFlag());
        map.put("monthCode", detailModel.getMonthCode());
        map.put("payType", detailModel.getPayType());
        map.put("sendSite", detailModel.getSendSite());
        map.put("sendStaff", detailModel.getSendStaff());

        return throttledRequest(
                AppUtils2.createServer("https://master.buyer-api.example/")
                        .updateSupplierLogistics(logisticsCompanyId, map));
    }
}
