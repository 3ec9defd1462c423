/*
 * Response event dispatched under the PINGRESPONSE type, carrying the ping response as a non-null
 * string.
 */
package com.valsafen.android.api.event.verizonmedia;

import androidx.annotation.NonNull;

public interface VerizonMediaPingResponseEvent extends VerizonMediaResponseEvent {
    @NonNull
    String getResponse();
}
