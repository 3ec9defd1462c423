/*
 * Fixes the generic EventFactory's second type to VerizonMediaAdBreakListImpl for ad break list
 * event types.
 */
package com.valsafen.android.internal.verizonmedia;

import com.valsafen.android.api.event.verizonmedia.VerizonMediaAdBreakListEvent;
import com.valsafen.android.internal.event.EventFactory;

public interface VerizonMediaAdsEventFactory<E extends VerizonMediaAdBreakListEvent> extends EventFactory<E, VerizonMediaAdBreakListImpl> {
}
