/*
 * Exposes the ad API by delegating ad break lookups to one VerizonMediaAdBreakListImpl built in
 * the constructor. It sends skip to the player as a JavaScript call. The current break and current
 * ads are read from that list each time they are requested and are not cached here.
 */
package com.valsafen.android.internal.verizonmedia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.api.verizonmedia.ads.VerizonMediaAdBreak;
import com.valsafen.android.api.verizonmedia.ads.VerizonMediaAdBreakList;
import com.valsafen.android.api.verizonmedia.ads.VerizonMediaAdList;
import com.valsafen.android.api.verizonmedia.ads.VerizonMediaAds;
import com.valsafen.android.internal.player.PlayerImpl;
import com.valsafen.android.internal.util.JavaScript;

public class VerizonMediaAdsImpl implements VerizonMediaAds {

    /**
     * This is the prefix for ad commands, so skip() sends the string
     * "player.verizonMedia.ads.skip();".
     */
    private static final String PLAYER_VERIZONMEDIA_ADS_JS = "player.verizonMedia.ads";
    public static final String VERIZONMEDIA_EVENT_NULLIFIER_FUNC = "verizonMediaAndroidClient.emptyProcessor";
    public static final String VERIZONMEDIA_REMOVE_AD_PROCESSOR = "verizonMediaAndroidClient.removeAdProcessor";

    private JavaScript javaScript;
    private VerizonMediaAdBreakListImpl adbreakList;

    VerizonMediaAdsImpl(PlayerImpl playerImpl, JavaScript javaScript) {
        super();
        this.javaScript = javaScript;
        // The break list gets the player's event dispatcher and the same JavaScript executor, so
        // its events pass through the dispatcher the rest of the player uses.
        this.adbreakList = new VerizonMediaAdBreakListImpl(playerImpl.getPlayerEventDispatcher(), javaScript);
    }

    @NonNull
    @Override
    public VerizonMediaAdBreakList getAdBreaks() {
        return adbreakList;
    }

    @Nullable
    @Override
    public VerizonMediaAdBreak getCurrentAdBreak() {
        // This method is annotated nullable and passes on whatever the break list returns, so
        // callers must handle null.
        return adbreakList.getCurrentAdBreak();
    }

    @Nullable
    @Override
    public VerizonMediaAdList getCurrentAds() {
        return adbreakList.getCurrentAds();
    }

    @Override
    public void skip() {
        // No value is read back here; this method only issues the command.
        javaScript.execute(PLAYER_VERIZONMEDIA_ADS_JS + ".skip();");
    }
}
