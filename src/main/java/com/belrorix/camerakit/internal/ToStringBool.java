package com.belrorix.camerakit.internal;

/**
 * Ends a data class's toString with its last, boolean, field and the closing character.
 */
public abstract class ToStringBool {
    public static String end(StringBuilder builder, boolean value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
