/*
 * Holds one subtitle track's language and its TTML and WebVTT entries for the JSON sent to the
 * script.
 */
package com.valsafen.android.internal.source.dai;

class DaiSubtitle {
    private String language;
    private String ttml;
    private String webvtt;

    DaiSubtitle(String language, String ttml, String webvtt) {
        this.language = language;
        this.ttml = ttml;
        this.webvtt = webvtt;
    }
}
