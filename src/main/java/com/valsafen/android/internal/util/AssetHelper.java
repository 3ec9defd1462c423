/*
 * Names the files bundled under the app's "valsafen/" assets folder and reads one of them into a
 * string.
 */
package com.valsafen.android.internal.util;

import android.content.Context;

import java.io.IOException;

public class AssetHelper {

    public static final String SERIALIZER_JS_PATH = "valsafen/serializer.js";
    /**
     * Folder prefix that all the other asset paths share.
     */
    public static final String VALSAFEN_LIB_PATH = "valsafen/";
    public static final String VALSAFEN_SDK_UTILS_JS_PATH = "valsafen/sdk-utils.js";
    public static final String VALSAFEN_JS_PATH = "valsafen/ValsaFen.js";
    public static final String VALSAFEN_CHROMELESS_JS_PATH = "valsafen/ValsaFen.chromeless.js";
    public static final String VALSAFEN_UI_CSS_PATH = "valsafen/ui.css";
    public static final String SDK_UI_CSS_PATH = "valsafen/sdk-ui.css";
    public static final String CHROMECAST_SENDER_JS = "valsafen/chromecast-sender.js";
    public static final String CALLBACK_UTILS_JS = "valsafen/javascript-interface-callback-utils.js";
    public static final String EVENT_PROCESSORS_JS_PATH = "valsafen/event-processors.js";
    public static final String FULLSCREEN_JS_PATH = "valsafen/fullscreen.js";
    public static final String PLAYER_TEMPLATE_HTML = "valsafen/player.template.html";

    public static final String SEGMENT_DOWNLOAD_HELPER_JS = "valsafen/segment-download-helper.js";
    public static final String CACHE_HELPER_JS = "valsafen/cache-helper.js";

    public static final String VALSAFEN_CONVIVA_JS = "valsafen/conviva.js";
    public static final String CONVIVA_SDK_JS = "valsafen/conviva-core-sdk.min.js";

    /**
     * Opens the path through the AssetManager and reads the whole stream with StreamUtils. An
     * IOException, such as one for a missing asset, is rethrown as an unchecked RuntimeException,
     * so callers need no try block.
     */
    public static String readAsset(String path, Context context) {
        try {
            return StreamUtils.streamToString(context.getAssets().open(path));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

}
