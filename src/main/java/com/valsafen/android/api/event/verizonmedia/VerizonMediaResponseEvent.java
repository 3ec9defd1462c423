/*
 * Marker grouping the ping, ping error, preplay and asset info response events; it adds no methods
 * of its own.
 */
package com.valsafen.android.api.event.verizonmedia;

public interface VerizonMediaResponseEvent extends VerizonMediaEvent {
}
