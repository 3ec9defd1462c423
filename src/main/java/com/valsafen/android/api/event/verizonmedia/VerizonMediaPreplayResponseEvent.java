/*
 * Response event dispatched under the PREPLAYRESPONSE type; getResponse returns the preplay result
 * as the base preplay response type, declared non-null.
 */
package com.valsafen.android.api.event.verizonmedia;

import androidx.annotation.NonNull;

import com.valsafen.android.api.verizonmedia.reponses.VerizonMediaPreplayBaseResponse;

public interface VerizonMediaPreplayResponseEvent extends VerizonMediaResponseEvent {
    @NonNull
    VerizonMediaPreplayBaseResponse getResponse();
}
