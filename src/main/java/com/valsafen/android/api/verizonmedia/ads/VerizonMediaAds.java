/*
 * Exposes all ad breaks (non-null), the current break and current ads (both nullable), and a skip
 * action.
 */
package com.valsafen.android.api.verizonmedia.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface VerizonMediaAds {

    @NonNull
    VerizonMediaAdBreakList getAdBreaks();

    @Nullable
    VerizonMediaAdBreak getCurrentAdBreak();

    @Nullable
    VerizonMediaAdList getCurrentAds();

    void skip();

}
