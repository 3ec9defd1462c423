/*
 * Lets JavaScript download segments into files and delete them. fetchAndCache and each session's
 * fetch start a SegmentDownloadTask, which downloads a JSON-described request into a file
 * reference and reports back through the shared callback handler under the caller's callback id.
 * The helper's own downloads go to the cache directory and session downloads go to the online
 * directory. A session also registers each of its references with its own OnlineSegmentStorage,
 * and its destroy passes on to that storage.
 */
package com.valsafen.android.internal.cache;

import android.content.Context;
import android.os.AsyncTask;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import com.valsafen.android.internal.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.exoplayer.OnlineSegmentStorage;
import com.valsafen.android.internal.util.ArrayBufferRef;
import com.valsafen.android.internal.util.FileUtil;
import com.valsafen.android.internal.util.Files;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.http.HTTPResponse;

import java.io.File;
import java.io.IOException;

public class SegmentDownloadHelper {

    private final File onlineDirPath;
    private final File cacheDirPath;
    protected final JavaScriptCallbackHandler callbackHandler;
    protected final String userAgent;

    public SegmentDownloadHelper(@NonNull JavaScript javaScript, @NonNull Context context) {
        this.callbackHandler = createCallbackHandler(javaScript);
        this.onlineDirPath = Files.getOnlineDir(context);
        this.cacheDirPath = Files.getCacheDir(context);
        this.userAgent = javaScript.getUserAgentString();
    }

    private JavaScriptCallbackHandler createCallbackHandler(@NonNull JavaScript javaScript) {
        // Results from every task started here go back through this one handler, addressed to the
        // named JavaScript object, and the callback id tells the pending requests apart.
        return new JavaScriptCallbackHandler(javaScript, "valsafenSegmentDownloaderUtils.segmentDownloaderCallbackHandler");
    }

    @JavascriptInterface
    public NativeOnlineDownloaderSession createOnlineDownloaderSession() {
        return new NativeOnlineDownloaderSession();
    }

    @JavascriptInterface
    public void fetchAndCache(
            @NonNull String jsonRequest,
            int callbackId) {
        // The task runs off the main thread and this method returns at once, so the caller learns
        // the outcome only when the handler is invoked with callbackId.
        AsyncTask<Void, Void, HTTPResponse> fetchTask = new SegmentDownloadTask(
                jsonRequest,
                callbackId,
                ArrayBufferRef.createReference(cacheDirPath),
                callbackHandler);

        fetchTask.execute();
    }

    @JavascriptInterface
    public boolean remove(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // A path outside both directories, such as one that climbs out with '..', returns false
        // without touching the disk.
        if (!isWithin(cacheDirPath, file) && !isWithin(onlineDirPath, file)) {
            return false;
        }
        return FileUtil.deleteFile(path);
    }

    private static boolean isWithin(File base, File file) {
        if (base == null) {
            return false;
        }
        try {
            String basePath = base.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // Canonical paths resolve '..' and symbolic links before the comparison. The added
            // separator stops a sibling such as '/data/cache2' from matching the base
            // '/data/cache', while the base itself still counts as inside.
            return filePath.equals(basePath) || filePath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private class NativeOnlineDownloaderSession {

        private final OnlineSegmentStorage segmentStorage =
                new OnlineSegmentStorage();

        @JavascriptInterface
        public void destroy() { segmentStorage.destroy(); }

        @JavascriptInterface
        public void fetch(
                @NonNull String jsonRequest,
                int callbackId) {

            ArrayBufferRef arrayBufferRef = ArrayBufferRef.createReference(onlineDirPath);

            AsyncTask<Void, Void, HTTPResponse> task = new SegmentDownloadTask(
                    jsonRequest,
                    callbackId,
                    arrayBufferRef,
                    callbackHandler);

            // The reference is registered before the task starts, so this session's storage
            // already tracks it when the download begins.
            segmentStorage.addOnlineArrayBufferRef(arrayBufferRef);
            task.execute();
        }
    }
}
