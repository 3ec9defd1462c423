/*
 * Shared SimpleDateFormat with underscore- and dot-separated fields, and Locale.US fixing the day
 * and month names.
 */
package com.belrorix.camerakit.internal;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class b30 {

    public static final SimpleDateFormat a =
            new SimpleDateFormat("EEE_MMM_dd_HH.mm.ss.SSS_zzz_yyyy", Locale.US);
}
