/*
 * Named kind MEDIA_BLOB, exposed as the shared singleton INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class MediaBlobType extends NamedKind {
    public static final MediaBlobType INSTANCE = new MediaBlobType();

    public MediaBlobType() {
        super("MEDIA_BLOB");
    }
}
