/*
 * Fixes the generic EventFactory's second type to VerizonMediaImpl for VerizonMedia event types.
 */
package com.valsafen.android.internal.verizonmedia;

import com.valsafen.android.api.event.verizonmedia.VerizonMediaEvent;
import com.valsafen.android.internal.event.EventFactory;

public interface VerizonMediaEventFactory<E extends VerizonMediaEvent> extends EventFactory<E, VerizonMediaImpl> {
}
