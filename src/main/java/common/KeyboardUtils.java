package common;

import java.io.File;

/**
 * File and error helpers the web-pay resource update and the mapping observer use.
 */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** Deletes the directory at path with everything in it; a missing path is left alone. */
    public static boolean deleteDirectory(String path) {
        return path != null && deleteFile(new File(path));
    }

    private static boolean deleteFile(File file) {
        if (!file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    /** Rethrows errors no caller can recover from (virtual-machine and linkage errors). */
    public static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
