/*
 * Three overloads append the last value and an end character to the builder and return its full
 * text; e.g. "P(x=1, y=" with 2 and ')' gives "P(x=1, y=2)", and a boolean appends true or false.
 */
package com.belrorix.camerakit.internal;

/**
 * Ends a data class's toString: appends the last value and the closing character.
 */
public abstract class fj5 {
    public static String a(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String a(StringBuilder sb, long value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String a(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
