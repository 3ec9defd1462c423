/*
 * Response event dispatched under the ASSETINFORESPONSE type; getResponse returns the asset info
 * response, declared non-null.
 */
package com.valsafen.android.api.event.verizonmedia;

import androidx.annotation.NonNull;

import com.valsafen.android.api.verizonmedia.reponses.VerizonMediaAssetInfoResponse;

public interface VerizonMediaAssetInfoResponseEvent extends VerizonMediaResponseEvent {
    @NonNull
    VerizonMediaAssetInfoResponse getResponse();
}
