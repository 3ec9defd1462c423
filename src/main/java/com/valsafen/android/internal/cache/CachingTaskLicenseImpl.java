/*
 * Forwards license renewal for one caching task to the task's JS license object by building script
 * calls on a fixed reference.
 */
package com.valsafen.android.internal.cache;

import com.valsafen.android.api.cache.CachingTaskLicense;
import com.valsafen.android.api.source.drm.DRMConfiguration;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;

public class CachingTaskLicenseImpl implements CachingTaskLicense {

    private JavaScript javaScript;
    private String javaScriptObjectReference;

    CachingTaskLicenseImpl(JavaScript executor, String assetJSRef) {
        javaScript = executor;
        // Example: the task reference valsafenCacheUtils.getCachingTaskForId('a1') gives
        // valsafenCacheUtils.getCachingTaskForId('a1').license.
        javaScriptObjectReference = assetJSRef + ".license";
    }

    @Override
    public void renew() {
        javaScript.execute(javaScriptObjectReference + ".renew()");
    }

    @Override
    public void renew(DRMConfiguration newDrmConfiguration) {
        // The configuration is serialized to JSON and placed directly into the script as the call
        // argument.
        javaScript.execute(javaScriptObjectReference + ".renew(" + ValsaFenSerializer.toJson(newDrmConfiguration) + ")");
    }
}
