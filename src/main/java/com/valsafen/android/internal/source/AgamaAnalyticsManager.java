/*
 * Creates one AgamaBridge and registers it with the JavaScript layer under the name "agamaBridge",
 * so page scripts can call its annotated methods.
 */
package com.valsafen.android.internal.source;

import android.content.Context;

import com.valsafen.android.internal.util.JavaScript;

public class AgamaAnalyticsManager {

    private AgamaBridge agamaBridge;

    public AgamaAnalyticsManager(Context applicationContext, JavaScript javaScript) {
        agamaBridge = new AgamaBridge(applicationContext, javaScript);
        // add the Java/Javascript object mapping
        javaScript.addJavaScriptInterface(agamaBridge, "agamaBridge");
    }
}
