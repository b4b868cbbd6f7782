/*
 * Runs one blocking HTTP GET per subscription on the subscribing thread and streams the body into
 * saveFile, resuming with a Range header when the file's length shows start bytes are already
 * saved. The OkHttp client is shared through OkhttpDownloadUtil.client and created lazily. An HTTP
 * failure is thrown as IOException, which ends the Flowable with an error.
 */
package chat;

import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The download of url into saveFile, resumed from byte start when the file already holds that
 * many bytes: emits the percent done (0 to 100) while the bytes arrive and completes when the
 * file is whole.
 */
public final class DownloadFlowable implements FlowableOnSubscribe<Double> {
    /**
     * Extra request headers, name to value, each added through String.valueOf.
     */
    private final HashMap params;
    private final long start;
    private final String url;
    private final String saveFile;

    public DownloadFlowable(HashMap params, long start, String url, String saveFile) {
        this.params = params;
        this.start = start;
        this.url = url;
        this.saveFile = saveFile;
    }

    @Override
    public void subscribe(FlowableEmitter<Double> emitter) throws IOException {
        // The class lock keeps concurrent first downloads from each creating a client.
        synchronized (OkhttpDownloadUtil.class) {
            if (OkhttpDownloadUtil.client == null) {
                OkhttpDownloadUtil.client = new OkHttpClient();
            }
        }
        Request.Builder request = new Request.Builder().url(AppUtils2.serverUrl(url));
        if (params != null) {
            for (Object entry : params.entrySet()) {
                Map.Entry header = (Map.Entry) entry;
                request.addHeader(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
            }
        }
        File file = new File(saveFile);
        // Resumes only on an exact match: start 5000 with a 5000-byte file sends bytes=5000-; a
        // 4000-byte file starts over from 0.
        long done = start > 0 && file.length() == start ? start : 0;
        if (done > 0) {
            request.addHeader("Range", "bytes=" + done + "-");
        }
        try (Response response = OkhttpDownloadUtil.client.newCall(request.build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("download failed: HTTP " + response.code());
            }
            // A server that ignores the range sends the whole file again.
            if (response.code() != 206) {
                done = 0;
            }
            // Example: resuming at 5000 with 3000 bytes left gives total 8000, so the first
            // percent is above 62.5. An unknown length gives -1, and no progress is emitted.
            long total = body.contentLength() > 0 ? done + body.contentLength() : -1;
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            byte[] buffer = new byte[8192];
            // Appends when resuming, otherwise truncates the file.
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file, done > 0)) {
                // Cancelling stops the copy and leaves the partly written file in place.
                for (int read; (read = in.read(buffer)) != -1 && !emitter.isCancelled(); ) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        emitter.onNext(done * 100.0d / total);
                    }
                }
            }
        }
        if (!emitter.isCancelled()) {
            emitter.onComplete();
        }
    }
}
