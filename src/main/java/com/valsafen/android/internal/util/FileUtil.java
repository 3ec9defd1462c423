/*
 * Deletes files and directory trees, treating a file that does not exist as already deleted and
 * catching exceptions instead of letting them out.
 */
package com.valsafen.android.internal.util;

import android.net.Uri;
import android.util.Log;

import java.io.File;

public class FileUtil {

    private static final String TAG = "FileUtil";

    public static boolean deleteFile(String fileUrl) {
        return deleteFile(parseFileUrl(fileUrl));
    }

    public static boolean deleteFile(File file) {
        return deleteFile(file, true);
    }

    /**
     * A null file gives false, and a file that does not exist gives true. Otherwise the result is
     * File.delete's. An exception from exists or delete is logged and gives false.
     */
    public static boolean deleteFile(File file, boolean log) {
        boolean success = false;
        if (file == null) {
            return false;
        }
        try {
            if (!file.exists()) {
                success = true;
            } else {
                success = file.delete();
            }

        } catch (Exception e) {
            onDeleteException();
        }
        return success;
    }

    private static void onDeleteException() {
        Log.d(TAG, "Failed to remove persisted segment.");
    }

    public static File parseFileUrl(String _fileUrl) {
        try {
            return new File(Uri.parse(_fileUrl).getPath());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Walks dir depth-first and deletes each non-directory file it reaches. A dir that does not
     * exist returns at once, and any exception ends the walk without a trace.
     */
    public static void silentlyDeleteDirRec(File dir) {
        try {
            if (!dir.exists()) {
                return;
            }
            if (dir.isDirectory()) {
                for (File file : dir.listFiles()) {
                    silentlyDeleteDirRec(file);
                }
            } else {
                deleteFile(dir, false);
            }
        } catch (Exception e) {
        }
    }
}
