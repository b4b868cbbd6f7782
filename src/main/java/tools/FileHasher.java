/*
 * Streams a file through SHA-256 and renders the 32-byte digest as a 64-character hex string.
 */
package tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * File digests written as lower-case hex.
 */
public final class FileHasher {
    private FileHasher() {
    }

    public static String sha256(File file) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(file)) {
            int read;
            // Only the count actually read is hashed, so leftover bytes from an earlier chunk
            // never enter the digest.
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            // Masking with 0xff turns a negative byte such as -1 into 255, printed as "ff" with no
            // sign.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
