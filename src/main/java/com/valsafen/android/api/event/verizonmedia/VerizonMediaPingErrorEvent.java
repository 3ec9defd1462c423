/*
 * Response event dispatched under the PINGERROR type, carrying the ping error as a non-null
 * string.
 */
package com.valsafen.android.api.event.verizonmedia;

import androidx.annotation.NonNull;

public interface VerizonMediaPingErrorEvent extends VerizonMediaResponseEvent {
    @NonNull
    String getError();
}
