/*
 * Immutable holder for one media file's delivery, resource URI, MIME-like type and pixel size.
 * Each getter returns the value given to the constructor.
 */
package com.valsafen.android.internal.ads;

import com.valsafen.android.api.ads.MediaFile;

public class MediaFileImpl implements MediaFile {
    private final String delivery;
    private final int height;
    private final String resourceURI;
    private final String type;
    private final int width;

    /**
     * The parameters are not in field order. Height is the fourth argument and width the fifth, so
     * callers must not swap them.
     */
    public MediaFileImpl(String delivery, String resourceURI, String type, int height, int width) {
        this.delivery = delivery;
        this.resourceURI = resourceURI;
        this.type = type;
        this.height = height;
        this.width = width;
    }

    @Override
    public String getDelivery() {
        return this.delivery;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public String getResourceURI() {
        return this.resourceURI;
    }

    @Override
    public String getType() {
        return this.type;
    }

    @Override
    public int getWidth() {
        return this.width;
    }
}
