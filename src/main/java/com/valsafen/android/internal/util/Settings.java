/*
 * Static switches: one mutable flag and one constant fixed at compile time.
 */
package com.valsafen.android.internal.util;

public class Settings {
    public static boolean FORCE_XWALK = false;

    public static final boolean ENABLE_REMOTE_DEBUG = false;
}
