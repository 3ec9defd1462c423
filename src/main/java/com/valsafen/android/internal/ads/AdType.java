/*
 * Type strings that AdFactory matches against the JSON to choose the ad variant.
 */
package com.valsafen.android.internal.ads;

public class AdType {
    public static final String LINEAR = "linear";
    public static final String NONLINEAR = "nonlinear";
}
