/*
 * Holds the string names of the two ad types, linear and non-linear.
 */
package com.valsafen.android.internal.source.ima;

public class ImaAdTypes {
    public static String LINEAR = "linear";
    public static String NON_LINEAR = "non-linear";
}
