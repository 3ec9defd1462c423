/*
 * Fixes the source type of ad-break event factories to VerizonMediaAdBreakImpl, so each ad-break
 * event is built from that object.
 */
package com.valsafen.android.internal.verizonmedia;

import com.valsafen.android.api.event.verizonmedia.VerizonMediaAdBreakEvent;
import com.valsafen.android.internal.event.EventFactory;

public interface VerizonMediaAdBreakEventFactory<E extends VerizonMediaAdBreakEvent> extends EventFactory<E, VerizonMediaAdBreakImpl> {
}
