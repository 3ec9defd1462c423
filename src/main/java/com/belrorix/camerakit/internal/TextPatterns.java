/*
 * Holds one shared pattern that matches runs of whitespace and '#' characters.
 */
package com.belrorix.camerakit.internal;

public abstract class TextPatterns {
    public static final SerializablePattern WHITESPACE_PATTERN;

    static {
        WHITESPACE_PATTERN = new SerializablePattern("(\\s|#)+");
    }
}
