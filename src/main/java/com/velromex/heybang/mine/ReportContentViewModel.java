/*
 * Submits a ReportContentModel with screenshot files, first sorting the files into those that
 * already have an http mapping URL and those that still need uploading. If anything needs
 * uploading, the request goes through an upload whose callback gets the report. Otherwise the
 * report is sent at once, with the URLs joined into its screenshot field.
 */
package com.velromex.heybang.mine;

import androidx.lifecycle.LiveData;

import app.helper.AppUtils;
import app.util3.OkhttpDownloadUtil;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.ReportContentModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

import java.util.ArrayList;
import java.util.Iterator;

public final class ReportContentViewModel extends RequestViewModel {

    public final RestRepository serverApi;
    public final LocalRepository storage;

    public ReportContentViewModel() {
        this.serverApi = new RestRepository();
        this.storage = new LocalRepository();
    }

    public final LiveData submitReport(ReportContentModel body, ArrayList files) {

        ArrayList uploadFileList = new ArrayList();
        ArrayList mappingUrlList = new ArrayList();

        // Each file is sorted by its first mapping URL: an http URL is reused as it is, and
        // anything else is queued by its Uri for upload.
        if (!files.isEmpty()) {
            Iterator<UriString> it = files.iterator();

            while (it.hasNext()) {
                UriString fileVal = it.next();
                String mappingUrl = fileVal.getMappingUrlFirst();
                if (AppUtils.isHttpUrl(mappingUrl)) {
                    mappingUrlList.add(mappingUrl);
                } else {
                    uploadFileList.add(fileVal.toUri());
                }
            }
        }

        LiveData resultLiveData;
        if (!uploadFileList.isEmpty()) {
            // The callback gets the full original files list and the body, not the two split
            // lists.
            com.bumptech.glide.load.resource.bitmap.UploadSubmitCallback callback = new com.bumptech.glide.load.resource.bitmap.UploadSubmitCallback(
                    this, files, body,9);

            resultLiveData = this.throttledRequest(this.serverApi.uploadUrisWithCallback("image/*", uploadFileList, callback));
        } else {
            // Reached when every file already has an http URL or files is empty; in the empty case
            // the join of an empty URL list becomes the screenshot.
            body.setScreenshot(OkhttpDownloadUtil.joinList(mappingUrlList));

            resultLiveData = this.throttledRequest(this.serverApi.submitReportContent(body));
        }
        return resultLiveData;
    }


}
