/*
 * Appends a boolean, written as true or false, plus one character to the builder, changing it, and
 * returns its full contents.
 */
package com.ixsafen.blazesdk.app_configurations.models.recommendations;

public abstract class RecommendationStringUtils {
    public static String appendBooleanAndChar(StringBuilder builder, boolean value, char ch) {
        builder.append(value).append(ch);
        return builder.toString();
    }
}
