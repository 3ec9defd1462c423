/*
 * Builds the three DaiStreamData kinds the bridge sends. An error carries only its message, an ad
 * event carries progress, cue points and stream id, and a loaded stream carries the URL and
 * subtitles; every other field stays null.
 */
package com.valsafen.android.internal.source.dai;

import java.util.List;

public class DaiStreamDataFactory {
    static DaiStreamData createDaiErrorStreamData(String errorMessage) {
        return (new DaiStreamData(null, null, errorMessage, null, null, null, null));
    }

    static DaiStreamData createDaiEventStreamData(DaiAdProgressData adProgressData, List<DaiCuePoint> cuePoints, String streamId) {
        return (new DaiStreamData(adProgressData, cuePoints, null, null, streamId, null, null));
    }

    static DaiStreamData createDaiLoadedStreamData(String url, List<DaiSubtitle> subtitles) {
        return (new DaiStreamData(null, null, null, null, null, subtitles, url));
    }
}
