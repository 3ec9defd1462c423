/*
 * Callers compare against the shared INSTANCE rather than making new ones.
 */
package com.belrorix.camerakit.internal;

/**
 * What a lens lookup gives when it found nothing.
 */
public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();
}
