/*
 * A final Uri field, assigned once in the constructor and read directly.
 */
package com.belrorix.camerakit.internal;

import android.net.Uri;

/**
 * Holds one uri, read by {@link IdGenerator}.
 */
public final class UriHolder {
    public final Uri uri;

    public UriHolder(Uri uri) {
        this.uri = uri;
    }
}
