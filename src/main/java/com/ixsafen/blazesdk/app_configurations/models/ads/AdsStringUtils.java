/*
 * Appends a list's string form and one character to the given builder, changing it, then returns
 * the builder's whole contents.
 */
package com.ixsafen.blazesdk.app_configurations.models.ads;

import java.util.List;

public abstract class AdsStringUtils {
    public static String appendListAndChar(StringBuilder builder, List<?> list, char ch) {
        builder.append(list).append(ch);
        return builder.toString();
    }
}
