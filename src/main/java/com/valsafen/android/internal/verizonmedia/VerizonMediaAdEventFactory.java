/*
 * Fixes the source type of ad event factories to VerizonMediaAdImpl, so ad events are built from
 * it.
 */
package com.valsafen.android.internal.verizonmedia;

import com.valsafen.android.api.event.verizonmedia.VerizonMediaAdEvent;
import com.valsafen.android.internal.event.EventFactory;

public interface VerizonMediaAdEventFactory<E extends VerizonMediaAdEvent> extends EventFactory<E, VerizonMediaAdImpl> {
}
