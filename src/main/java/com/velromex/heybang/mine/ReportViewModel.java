/*
 * Builds the parameter map for a report from a ReportModel and submits it through the base view
 * model's throttled request, returning the LiveData to observe. The map starts from emptyParams
 * for the repository. It then gets the defendant user and content ids, content type, report type
 * and content.
 */
package com.velromex.heybang.mine;

import app.util3.AppUtils2;

import androidx.lifecycle.MutableLiveData;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.model.ReportModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.HashMap;

public final class ReportViewModel extends RequestViewModel {
    public final RestRepository repository = new RestRepository();

    public final MutableLiveData submitReport(ReportModel model) {
        HashMap hashMap = cn.jpush.android.ab.ScreenHelpers.emptyParams(repository);
        hashMap.put("defendantUserId", model.getDefendantUserId());
        hashMap.put("defendantContentId", model.getDefendantContentId());
        hashMap.put("reportContentType", model.getReportContentType());
        hashMap.put("reportType", model.getReportType());
        // getContentNonNull is used for content, so the map gets its non-null form of the text.
        hashMap.put("content", model.getContentNonNull());
        return throttledRequest(AppUtils2.createServer("https://api.shop.example/").submitReport(hashMap));
    }
}
