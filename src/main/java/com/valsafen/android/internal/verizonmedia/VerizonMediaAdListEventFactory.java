package com.valsafen.android.internal.verizonmedia;

import com.valsafen.android.api.event.verizonmedia.VerizonMediaAdListEvent;
import com.valsafen.android.internal.event.EventFactory;

/**
 * Factory for ad list events whose target is an ad list implementation.
 */
public interface VerizonMediaAdListEventFactory<E extends VerizonMediaAdListEvent> extends EventFactory<E, VerizonMediaAdListImpl> {
}
