/*
 * Payload serialized to JSON for every DAI message sent to the script. DaiStreamDataFactory fills
 * only the fields that one message kind uses, so most fields are null in any given instance.
 * manifestFormat is null in every instance the factory builds.
 */
package com.valsafen.android.internal.source.dai;

import java.util.List;

class DaiStreamData {
    private DaiAdProgressData adProgressData;
    private List<DaiCuePoint> cuePoints;
    private String errorMessage;
    private String manifestFormat;
    private String streamId;
    private List<DaiSubtitle> subtitles;
    private String url;

    DaiStreamData(DaiAdProgressData adProgressData, List<DaiCuePoint> cuePoints,
                         String errorMessage, String manifestFormat, String streamId,
                         List<DaiSubtitle> subtitles, String url) {
        this.adProgressData = adProgressData;
        this.cuePoints = cuePoints;
        this.errorMessage = errorMessage;
        this.manifestFormat = manifestFormat;
        this.streamId = streamId;
        this.subtitles = subtitles;
        this.url = url;
    }
}
