/*
 * Builds a fixed set of eleven default settings and hands them, as one map, to the FormDataBase
 * constructor; the class declares nothing else.
 */
package tech.talvodor.blocks;

import kotlin.Pair;

public final class DefaultConfig extends FormDataBase {

    public DefaultConfig() {
        // stripePublicKey is the only entry mapped to null, and the 5000L literal makes
        // fontLoadTimeout a boxed Long rather than an Integer.
        super(kotlin.collections.MapsKt.mapOf(new Pair[] {
            kotlin.TuplesKt.to("debug", false),
            kotlin.TuplesKt.to("appId", ""),
            kotlin.TuplesKt.to("appName", ""),
            kotlin.TuplesKt.to("pianoAutoTrackingEnabled", false),
            kotlin.TuplesKt.to("gtagAutoTrackingEnabled", false),
            kotlin.TuplesKt.to("autoPageViews", true),
            kotlin.TuplesKt.to("stripePublicKey", null),
            kotlin.TuplesKt.to("locale", "en"),
            kotlin.TuplesKt.to("customReturnUrl", ""),
            kotlin.TuplesKt.to("fontLoadingStrategy", "block"),
            kotlin.TuplesKt.to("fontLoadTimeout", 5000L)
        }));
    }
}
