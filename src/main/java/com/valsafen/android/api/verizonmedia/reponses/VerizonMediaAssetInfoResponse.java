/*
 * Declares the read-only view of an asset-info response: text fields, timing values, thumbnail and
 * rate lists, rating enums and optional boundary entries. Getters marked @NonNull promise a value,
 * getBoundaryDetails is @Nullable, and getMovieRating carries no nullness annotation, so callers
 * should check it before use.
 */
package com.valsafen.android.api.verizonmedia.reponses;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.api.verizonmedia.reponses.assetinfo.Boundary;
import com.valsafen.android.api.verizonmedia.reponses.assetinfo.ThumbnailResolution;
import com.valsafen.android.api.verizonmedia.reponses.assetinfo.VerizonMediaAssetMovieRating;
import com.valsafen.android.api.verizonmedia.reponses.assetinfo.VerizonMediaAssetTvRating;

import java.util.List;
import java.util.Map;

public interface VerizonMediaAssetInfoResponse {

    /**
     * Returns an int rather than a boolean, so callers compare it as a number.
     */
    int hasError();

    @NonNull
    String getDesc();

    @NonNull
    Map<String, Object> getMeta();

    @NonNull
    String getOwner();

    @NonNull
    String getExternalId();

    @NonNull
    String getAsset();

    double getDuration();

    @NonNull
    String getThumbPrefix();

    @NonNull
    String getPosterUrl();

    @NonNull
    String getDefaultPosterUrl();

    /**
     * Also an int flag rather than a boolean, like hasError and isAudioOnly.
     */
    int isAd();

    @NonNull
    List<ThumbnailResolution> getThumbs();

    @NonNull
    List<Integer> getRates();

    //List of meta Boundary info
    @Nullable
    List<Boundary> getBoundaryDetails();

    VerizonMediaAssetMovieRating getMovieRating();

    int getRatingFlags();

    @NonNull
    VerizonMediaAssetTvRating getTvRating();

    double getSliceDur();

    int getMaxSlice();

    int isAudioOnly();
}
