/*
 * Extracts a zip file entry by entry into a directory, checking each resolved path against the
 * canonical target first, and logs the errors of a failed update.
 */
package tools;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacking of downloaded zips, and the error report of a failed update.
 */
public final class ZipTools {
    private ZipTools() {
    }

    /** Unpacks zipPath into targetDir; an entry that would land outside targetDir is refused. */
    public static void unzip(String zipPath, String targetDir) throws IOException {
        // Canonical form resolves symlinks and ".." so the containment check compares real paths.
        File root = new File(targetDir).getCanonicalFile();
        byte[] buffer = new byte[8192];
        try (InputStream file = new FileInputStream(zipPath); ZipInputStream zip = new ZipInputStream(file)) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(root, entry.getName()).getCanonicalFile();
                // Appending the separator stops a sibling like target2 from passing as inside
                // target; an entry resolving to the target itself is refused too.
                if (!out.getPath().startsWith(root.getPath() + File.separator)) {
                    throw new IOException("zip entry outside the target: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parent directories are made here because entries may arrive without their own
                // directory entries.
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int read;
                    while ((read = zip.read(buffer)) != -1) {
                        os.write(buffer, 0, read);
                    }
                }
            }
        }
    }

    /**
     * Logs error at error level under tag, with type as the message.
     */
    public static void reportError(Context context, String type, String tag, Throwable error) {
        Log.e(tag, type, error);
    }
}
