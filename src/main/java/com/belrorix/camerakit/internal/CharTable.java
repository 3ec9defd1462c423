/*
 * A nibble indexes its lowercase digit: chars[10] is 'a'.
 */
package com.belrorix.camerakit.internal;

/**
 * The hexadecimal digits that a hash is written with.
 */
public abstract class CharTable {
    public static final char[] chars = "0123456789abcdef".toCharArray();
}
