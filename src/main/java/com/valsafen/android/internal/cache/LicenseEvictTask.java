/*
 * Releases one offline license with the helper that downloaded it on a background thread, then
 * reports the outcome to JS through a void callback on the main thread.
 */
package com.valsafen.android.internal.cache;

import android.os.AsyncTask;

import com.valsafen.android.internal.bridge.InternalErrorCode;
import com.valsafen.android.internal.bridge.VoidJavaScriptCallback;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;

public class LicenseEvictTask extends AsyncTask<Void, Void, Boolean> {

    private final OfflineLicenseHelper licenseHelper;
    /**
     * These bytes come from decoding the base64 key that LicenseCacher stored after the download.
     */
    private final byte[] licenseKeyId;
    private final VoidJavaScriptCallback callback;

    LicenseEvictTask(byte[] licenseKeyId, OfflineLicenseHelper licenseHelper, VoidJavaScriptCallback callback) {
        this.licenseHelper = licenseHelper;
        this.licenseKeyId = licenseKeyId;
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            licenseHelper.releaseLicense(licenseKeyId);
        } catch (Exception e) {
        }
        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {

        if (result) {
            callback.onSucces();
        } else {
            callback.onError(InternalErrorCode.SESSION_ERROR, "Unable to release cached license.");
        }

    }
}
