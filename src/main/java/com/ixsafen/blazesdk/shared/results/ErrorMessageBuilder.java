/*
 * Appends the exception's toString and one trailing character to sb in place, then returns the
 * builder's whole text.
 */
package com.ixsafen.blazesdk.shared.results;

public abstract class ErrorMessageBuilder {
    public static String appendExceptionAndChar(StringBuilder sb, Exception exception, char c) {
        sb.append(exception);
        sb.append(c);
        return sb.toString();
    }
}
