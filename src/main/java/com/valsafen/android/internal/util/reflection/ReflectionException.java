/*
 * Checked exception that ReflectionUtil throws for every reflective failure, keeping the
 * underlying exception as its cause where there is one.
 */
package com.valsafen.android.internal.util.reflection;

/**
 * A class, method or field reached by reflection is missing or cannot be used.
 */
public class ReflectionException extends Exception {
    public ReflectionException(String message) {
        super(message);
    }

    public ReflectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
