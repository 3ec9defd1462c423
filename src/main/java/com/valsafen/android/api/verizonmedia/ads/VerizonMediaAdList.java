/*
 * A SimpleList of VerizonMediaAd items that also dispatches VerizonMediaAdListEvent events, like
 * the ad break list.
 */
package com.valsafen.android.api.verizonmedia.ads;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.verizonmedia.VerizonMediaAdListEvent;
import com.valsafen.android.api.util.SimpleList;

public interface VerizonMediaAdList extends SimpleList<VerizonMediaAd>, EventDispatcher<VerizonMediaAdListEvent> {
}
