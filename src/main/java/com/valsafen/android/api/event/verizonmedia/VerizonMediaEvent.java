/*
 * Root of the Verizon media event interfaces; it is self-typed so that Event is parameterized by
 * the concrete event.
 */
package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.api.event.Event;

public interface VerizonMediaEvent<E extends VerizonMediaEvent<E>> extends Event<E> {
}
