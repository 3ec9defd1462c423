/*
 * Builds the player's HTML page by reading a bundled template and replacing each placeholder
 * comment with either a script or style tag or a "not loaded" comment. Which tags are included
 * depends on the config, on whether a cast options provider is present, and on globalOnly. The
 * cast receiver ID found here is used twice, once in the page and once in the serialized player
 * configuration. The page is rebuilt on every getPage call.
 */
package com.valsafen.android.internal.webview;

import android.content.Context;

import com.google.android.gms.cast.framework.OptionsProvider;
import com.valsafen.android.api.ValsaFenConfig;
import com.valsafen.android.api.source.analytics.AnalyticsDescription;
import com.valsafen.android.api.source.analytics.AnalyticsIntegration;
import com.valsafen.android.internal.PlayerConfiguration;
import com.valsafen.android.internal.util.AssetHelper;
import com.valsafen.android.internal.util.HtmlTemplateUtil;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;

public class PlayerPageHelper {

    private final ValsaFenConfig config;
    private final OptionsProvider castOptionsProvider;
    private final boolean globalOnly;

    public PlayerPageHelper(ValsaFenConfig config, OptionsProvider castOptionsProvider, boolean globalOnly) {
        this.config = config;
        this.castOptionsProvider = castOptionsProvider;
        this.globalOnly = globalOnly;
    }

    /**
     * Reads the template asset afresh on each call, so nothing here is cached between calls.
     */
    private String createPlayerHtmlPage(Context context) {
        // Stays empty when no cast options provider is given. That empty ID is then inserted into
        // both the receiver placeholder and the player configuration.
        String chromecastReceiverId = "";
        if (castOptionsProvider != null) {
            chromecastReceiverId = castOptionsProvider.getCastOptions(context).getReceiverApplicationId();
        }
        // The cast sender script is included exactly when a provider exists, even if its receiver
        // ID is empty.
        boolean chromeCastSenderOn = (castOptionsProvider != null);
        // True only when an ads config exists, it has an IMA configuration, and that configuration
        // does not use native IMA. A null at either level gives false without throwing.
        boolean googleImaEnabled = config.getAds() != null && config.getAds().googleImaConfiguration() != null && !config.getAds().googleImaConfiguration().usingNativeIma();

        // Default CSS is used only when defaultCss is on and the player is not chromeless. The
        // cache helper script is included only for globalOnly pages. Both placeholders for the
        // bundled analytics script are always replaced with not-loaded comments. The receiver ID
        // and configuration JSON use replace rather than replaceAll, so characters such as "$" or
        // "\" in them are inserted literally.
        return AssetHelper.readAsset("valsafen/player.template.html", context)
                .replaceAll("<!-- PAGE_TITLE_GOES_HERE -->", globalOnly ? "ValsaFen Core" : "ValsaFen WebView")
                .replaceAll("<!-- DEFAULT_CSS_GOES_HERE -->", config.defaultCss() && !config.isChromeless() ? HtmlTemplateUtil.style("valsafen/ui.css") : "<!-- VALSAFEN_CSS_NOT_LOADED -->")
                .replaceAll("<!-- SDK_CSS_GOES_HERE -->", HtmlTemplateUtil.style("valsafen/sdk-ui.css"))
                .replaceAll("<!-- CSS_PATHS_GOES_HERE -->", HtmlTemplateUtil.styles(config.getCssPaths()))
                .replaceAll("<!-- SERIALIZER_JS_GOES_HERE -->", HtmlTemplateUtil.script("valsafen/serializer.js"))
                .replaceAll("<!-- SDK_UTILS_JS_GOES_HERE -->", HtmlTemplateUtil.script("valsafen/sdk-utils.js"))
                .replaceAll("<!-- EVENT_PROCESSORS_JS_GOES_HERE -->", HtmlTemplateUtil.script("valsafen/event-processors.js"))
                .replaceAll("<!-- CHROMECAST_SENDER_JS_GOES_HERE -->", chromeCastSenderOn ? HtmlTemplateUtil.script("valsafen/chromecast-sender.js") : "<!-- CHROMECAST_SENDER_JS_NOT_LOADED -->")
                .replaceAll("<!-- GOOGLE_IMA_JS_GOES_HERE -->", googleImaEnabled ? HtmlTemplateUtil.script("https://imasdk.googleapis.com/js/sdkloader/ima3.js") : "<!-- GOOGLE_IMA_NOT_LOADED -->")
                .replaceAll("<!-- YOUBORA_JS_GOES_HERE -->", hasAnalytics(config, AnalyticsIntegration.YOUBORA) ?
                        HtmlTemplateUtil.script("https://smartplugin.youbora.com/v6/js/adapters/valsafen2/6.7.7/sp.min.js") : "<!-- YOUBORA_NOT_LOADED -->")
                .replaceAll("<!-- VALSAFEN_CONVIVA_JS -->", "<!-- CONVIVA_NOT_LOADED -->")
                .replaceAll("<!-- CONVIVA_SDK_GOES_HERE -->", "<!-- CONVIVA_NOT_LOADED -->")
                .replaceAll("<!-- CALLBACK_UTILS_JS_GOES_HERE -->", HtmlTemplateUtil.script("valsafen/javascript-interface-callback-utils.js"))
                .replaceAll("<!-- SEGMENT_DOWNLOAD_HELPER_JS_GOES_HERE -->", HtmlTemplateUtil.script("valsafen/segment-download-helper.js"))
                .replaceAll("<!-- CACHE_HELPER_JS_GOES_HERE -->", globalOnly ? HtmlTemplateUtil.script("valsafen/cache-helper.js") : "<!-- CACHE_HELPER_JS_NOT_LOADED -->")
                .replaceAll("<!-- VALSAFEN_JS_GOES_HERE -->", HtmlTemplateUtil.script(config.isChromeless() ? "valsafen/ValsaFen.chromeless.js" : "valsafen/ValsaFen.js"))
                .replaceAll("<!-- FULLSCREEN_JS_GOES_HERE -->", HtmlTemplateUtil.script("valsafen/fullscreen.js"))
                .replaceAll("<!-- JS_PATHS_GOES_HERE -->", HtmlTemplateUtil.scripts(config.getJsPaths()))
                .replaceAll("<!-- PRETHEO_JS_PATHS_GOES_HERE -->", HtmlTemplateUtil.scripts(config.getJsPathsPre()))
                .replace("__CHROMECAST_RECEIVER_APPID_GOES_HERE__", chromecastReceiverId)
                .replaceAll("__CHROMELESS_ENABLED__", String.valueOf(config.isChromeless()))
                .replaceAll("__GLOBAL_ONLY__", String.valueOf(globalOnly))
                .replace("__PLAYER_CONFIGURATION_GOES_HERE__", ValsaFenSerializer.toJson(PlayerConfiguration.fromValsaFenConfig(config, chromecastReceiverId)));
    }

    /**
     * Returns true at the first analytics entry whose integration equals the given one. An empty
     * list returns false.
     */
    private static boolean hasAnalytics(ValsaFenConfig config, AnalyticsIntegration name) {
        for (AnalyticsDescription analytics : config.getAnalytics()) {
            if (analytics.getIntegration().equals(name)) return true;
        }
        return false;
    }

    /**
     * Builds the page through createPlayerHtmlPage on every call, with no result stored.
     */
    public String getPage(Context context) {
        return createPlayerHtmlPage(context);
    }

}
