/*
 * Read-only media file data: delivery, type, URI and int size.
 */
package com.valsafen.android.api.ads;

/**
 * A media file of a linear ad.
 */
public interface MediaFile {
    String getDelivery();

    int getHeight();

    String getResourceURI();

    String getType();

    int getWidth();
}
