/*
 * Holds one companion creative: its slot id, its content and content type, and its height and
 * width, all set by the constructor.
 */
package com.valsafen.android.internal.source.google;

public class GoogleCompanionAd {

    private String adSlotId;
    private String content;
    private String contentType;
    private Integer height;
    private Integer width;

    public GoogleCompanionAd(String adSlotId, String content, String contentType, Integer height, Integer width) {
        this.adSlotId = adSlotId;
        this.content = content;
        this.contentType = contentType;
        this.height = height;
        this.width = width;
    }
}
