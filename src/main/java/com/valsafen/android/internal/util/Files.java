/*
 * Resolves the segment storage folders under the app's internal files directory. The online folder
 * is cleared at most once while this class stays loaded, because a static flag tracks whether that
 * has happened.
 */
package com.valsafen.android.internal.util;

import android.content.Context;

import java.io.File;

public final class Files {

    static final String ONLINE_SEGMENTS_DIRECTORY_PATH = "theostorage/segments/online/";
    static final String CACHED_SEGMENTS_DIRECTORY_PATH = "theostorage/segments/cache/";

    private static final String CACHED_SEGMENTS_DIRECTORY_NAME = "cache";
    private static final String ONLINE_SEGMENTS_DIRECTORY_NAME = "online";
    private static final String SEGMENTS_DIRECTORY_PATH = "theostorage/segments/";
    private static final String THEO_DIRECTORY_PATH = "theostorage/";

    /**
     * Static, so its value is shared by every caller in the process.
     */
    private static boolean cleanAllWasCalled;

    private static File getApplicationFilesDir(Context context) {
        return context.getFilesDir();
    }

    public static File getCacheDir(Context context) {
        return new File(getApplicationFilesDir(context), CACHED_SEGMENTS_DIRECTORY_PATH);
    }

    public static File getOnlineDir(Context context) {
        return new File(getApplicationFilesDir(context), ONLINE_SEGMENTS_DIRECTORY_PATH);
    }

    /**
     * Only the first call deletes anything; later calls do nothing, even with another Context. The
     * flag is set before deleting, so a failed deletion is not retried.
     */
    public static void maybeCleanupOnlineDir(Context context) {
        if (!cleanAllWasCalled) {
            cleanAllWasCalled = true;
            FileUtil.silentlyDeleteDirRec(getOnlineDir(context));
        }
    }
}
