/*
 * Downloads an offline license on a background thread for a format built only from the given DRM
 * init data, then reports on the main thread. Downloaded bytes go to onSucces, and a failure goes
 * to onError with UNKNOWN.
 */
package com.valsafen.android.internal.cache;

import android.os.AsyncTask;

import com.valsafen.android.internal.bridge.InternalErrorCode;
import com.valsafen.android.internal.bridge.JavaScriptCallbackInterface;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;

public class LicenseCachingTask extends AsyncTask<Void, Void, byte[]> {

    private final DrmInitData drmInitializer;
    private final OfflineLicenseHelper licenseHelper;
    private final JavaScriptCallbackInterface callback;

    LicenseCachingTask(DrmInitData drmInitializer, OfflineLicenseHelper licenseHelper, JavaScriptCallbackInterface callback) {
        this.drmInitializer = drmInitializer;
        this.licenseHelper = licenseHelper;
        this.callback = callback;
    }

    @Override
    protected byte[] doInBackground(Void... voids) {
        try {
            return licenseHelper.downloadLicense(new Format.Builder().setDrmInitData(drmInitializer).build());
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(byte[] result) {
        // Null covers both a thrown exception and the helper returning null.
        if (result == null) {
            callback.onError(InternalErrorCode.UNKNOWN, "license caching error");
        } else {
            callback.onSucces(result);
        }
    }
}
