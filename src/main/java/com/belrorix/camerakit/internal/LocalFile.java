/*
 * Holds a device file's uri string as given, with no check of its form.
 */
package com.belrorix.camerakit.internal;

/**
 * A file on the device, by its uri ({@code file://...}).
 */
public final class LocalFile {
    public final String uri;

    public LocalFile(String uri) {
        this.uri = uri;
    }
}
