package cache;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Copies a source into a cache on a worker (the merged DeferredUiAction, case 13, does the copying):
 * resumes after what is cached, stops when asked, and reports progress as a percentage.
 */
public class CacheWriter {

    /** Where the bytes go. */
    public interface Cache {
        long available() throws IOException;

        void append(int length, byte[] data) throws IOException;

        void complete() throws IOException;
    }

    /** Where the bytes come from. */
    public interface Source {
        void open(long offset) throws IOException;

        long length() throws IOException;

        int read(byte[] buffer) throws IOException;

        void close() throws IOException;
    }

    public final Cache cache;
    public final Source source;
    public final Object stopLock = new Object();
    public final AtomicInteger readErrors = new AtomicInteger();
    public volatile boolean stopped;
    public volatile int percentsAvailable = -1;

    public CacheWriter(Source source, Cache cache) {
        this.source = source;
        this.cache = cache;
    }

    public void stop() {
        synchronized (stopLock) {
            stopped = true;
        }
    }

    public void notifyProgress(long cached, long length) {
        int percents = length <= 0 ? 100 : (int) (cached * 100 / length);
        if (percents != percentsAvailable) {
            percentsAvailable = percents;
            notifyPercents(percents);
        }
    }

    /** Called with each new percentage; a caller that shows progress overrides it. */
    public void notifyPercents(int percents) {
    }

    public void closeSource() {
        try {
            source.close();
        } catch (IOException e) {
            onError(e);
        }
    }

    public static void onError(Throwable error) {
        Log.e("CacheWriter", "cache copy failed", error);
    }
}
