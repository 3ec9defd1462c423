/*
 * Builds an inline script element by reading a bundled script asset and filling its device
 * placeholders with the platform's build brand, manufacturer, model and OS release string.
 */
package com.valsafen.android.internal.webview;

import android.content.Context;
import android.os.Build;

import com.valsafen.android.internal.util.AssetHelper;

public class ConvivaScriptHelper {

    private Context context;

    public ConvivaScriptHelper(Context context){
        this.context = context;
    }

    public String getConvivaScript(){
        String convivaScript = "<script>";
        String convivaScriptTemplate = AssetHelper.readAsset("valsafen/conviva.js", context);
        convivaScriptTemplate = convivaScriptTemplate.replaceAll("<!-- CONVIVA_DEVICE_BRAND -->", Build.BRAND);
        convivaScriptTemplate = convivaScriptTemplate.replaceAll("<!-- CONVIVA_DEVICE_MANUFACTURER -->", Build.MANUFACTURER);
        convivaScriptTemplate = convivaScriptTemplate.replaceAll("<!-- CONVIVA_DEVICE_MODEL -->", Build.MODEL);
        convivaScriptTemplate = convivaScriptTemplate.replaceAll("<!-- CONVIVA_DEVICE_VERSION -->", Build.VERSION.RELEASE);
        // The template is wrapped in script tags, so the returned string can be inserted directly
        // into an HTML page.
        convivaScript += convivaScriptTemplate;
        convivaScript += "</script>";
        return convivaScript;
    }
}
