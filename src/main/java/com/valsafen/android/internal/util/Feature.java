/*
 * Compile-time boolean constants. Because they are static final, code guarded by them can be
 * removed at compile time.
 */
package com.valsafen.android.internal.util;

/**
 * A construct for gating parts of ValsaFen's internal functionality.
 */
public final class Feature {

    public static final boolean ADS = true;
    /**
     * Flags written as ADS && x are true only when ADS is true, so setting ADS to false also turns
     * off GOOGLE_DAI, AGAMA and SPOTX.
     */
    public static final boolean GOOGLE_DAI = ADS && true;
    public static final boolean AGAMA = ADS && false;

    public static final boolean CHROMECAST = true;
    public static final boolean HLS = true;
    public static final boolean DASH = false;

    public static final boolean MOAT = false;
    public static final boolean YOSPACE = false;
    public static final boolean CONVIVA = false;
    public static final boolean SPOTX = ADS && false;
    public static final boolean VERIZONMEDIA = false;
    public static final boolean YOUBORA = true;

    public static final boolean UI = true;
    public static final boolean VR = true;

    public static final boolean EXOPLAYER = false;
    public static final boolean NATIVE = false;

    public static final boolean CACHE = false;

}
