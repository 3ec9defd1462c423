/*
 * Reads the platform SDK level once, by reflection, so the class still loads where the Android
 * classes are absent.
 */
package com.belrorix.camerakit.internal;

/**
 * The Android SDK level that SuppressedExceptionStrategy reads: looked up by reflection, null where the
 * platform's Build.VERSION is absent.
 */
public final class AndroidSdk {
    /**
     * Computed when the class initializes and never changes afterwards.
     */
    public static final Integer version = read();

    private AndroidSdk() {
    }

    private static Integer read() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable ignored) {
            // Any failure, such as a missing class or field, gives null.
            return null;
        }
    }
}
