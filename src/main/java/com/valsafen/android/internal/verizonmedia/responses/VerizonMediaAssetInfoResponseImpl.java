/*
 * Carries an asset-info response: Gson fills the fields from the JSON keys named in the
 * @SerializedName annotations, and the constructor builds the same object directly. Each getter
 * returns its field as stored, with no copy, so the lists and the map are shared with whoever
 * supplied them. audio_only, error and is_ad are held and returned as ints, so callers compare
 * them against numbers. equals and hashCode both use all nineteen fields.
 */
package com.valsafen.android.internal.verizonmedia.responses;

import com.google.gson.annotations.SerializedName;
import com.valsafen.android.api.verizonmedia.reponses.VerizonMediaAssetInfoResponse;
import com.valsafen.android.api.verizonmedia.reponses.assetinfo.Boundary;
import com.valsafen.android.api.verizonmedia.reponses.assetinfo.ThumbnailResolution;
import com.valsafen.android.api.verizonmedia.reponses.assetinfo.VerizonMediaAssetMovieRating;
import com.valsafen.android.api.verizonmedia.reponses.assetinfo.VerizonMediaAssetTvRating;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class VerizonMediaAssetInfoResponseImpl implements VerizonMediaAssetInfoResponse {

    @SerializedName("asset")
    private String asset;
    @SerializedName("audio_only")
    private int audioOnly;
    @SerializedName("boundary_details")
    private List<Boundary> boundaryDetails;
    @SerializedName("desc")
    private String desc;
    @SerializedName("duration")
    private double duration;
    /**
     * When Gson parses into this class, which has no no-argument constructor, keys missing from
     * the JSON leave primitives at 0 and references at null, so an absent "error" key reads back
     * as 0.
     */
    @SerializedName("error")
    private int error;
    @SerializedName("external_id")
    private String externalId;
    @SerializedName("is_ad")
    private int isAd;
    @SerializedName("max_slice")
    private int maxSlice;
    /**
     * With Gson's default handling of Object, nested JSON objects arrive as maps, arrays as lists
     * and numbers as Double, so a JSON value 5 reads back as 5.0.
     */
    @SerializedName("meta")
    private Map<String, Object> meta;
    @SerializedName("movie_rating")
    private VerizonMediaAssetMovieRating movieRating;
    @SerializedName("owner")
    private String owner;
    @SerializedName("poster_url")
    private String posterUrl;
    @SerializedName("rates")
    private List<Integer> rates;
    /**
     * The field is spelled ratingflags but is exposed through getRatingFlags; the JSON key is
     * rating_flags.
     */
    @SerializedName("rating_flags")
    private int ratingflags;
    @SerializedName("slice_dur")
    private double sliceDur;
    @SerializedName("thumb_prefix")
    private String thumbPrefix;
    /**
     * ThumbnailResolution is an interface, and Gson cannot create an interface by itself, so
     * parsing this list needs the Gson instance to know how to build ThumbnailResolution values,
     * for example as ThumbnailResolutionImpl.
     */
    @SerializedName("thumbs")
    private List<ThumbnailResolution> thumbs;
    @SerializedName("tv_rating")
    private VerizonMediaAssetTvRating tvRating;

    /**
     * Parameters follow the JSON field order, not the assignment order below, and many share a
     * type (several Strings, ints and doubles), so swapped arguments such as desc and externalId
     * still compile; the lists and map are stored by reference.
     */
    public VerizonMediaAssetInfoResponseImpl(String asset, int audioOnly, List<Boundary> boundaryDetails, String desc, double duration, int error, String externalId, int isAd, int maxSlice, Map<String, Object> meta, VerizonMediaAssetMovieRating movieRating, String owner, String posterUrl, List<Integer> rates, int ratingflags, double sliceDur, String thumbPrefix, List<ThumbnailResolution> thumbs, VerizonMediaAssetTvRating tvRating) {
        this.audioOnly = audioOnly;
        this.boundaryDetails = boundaryDetails;
        this.error = error;
        this.tvRating = tvRating;
        this.maxSlice = maxSlice;
        this.thumbPrefix = thumbPrefix;
        this.sliceDur = sliceDur;
        this.movieRating = movieRating;
        this.owner = owner;
        this.meta = meta;
        this.rates = rates;
        this.thumbs = thumbs;
        this.posterUrl = posterUrl;
        this.duration = duration;
        this.desc = desc;
        this.ratingflags = ratingflags;
        this.externalId = externalId;
        this.isAd = isAd;
        this.asset = asset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VerizonMediaAssetInfoResponseImpl that = (VerizonMediaAssetInfoResponseImpl) o;
        // The two rating fields are compared with ==, that is by reference, while sliceDur and
        // duration go through Objects.equals, where NaN equals NaN; the remaining reference fields
        // use Objects.equals, so two nulls match.
        return audioOnly == that.audioOnly &&
                error == that.error &&
                maxSlice == that.maxSlice &&
                ratingflags == that.ratingflags &&
                isAd == that.isAd &&
                Objects.equals(boundaryDetails, that.boundaryDetails) &&
                tvRating == that.tvRating &&
                Objects.equals(thumbPrefix, that.thumbPrefix) &&
                Objects.equals(sliceDur, that.sliceDur) &&
                movieRating == that.movieRating &&
                Objects.equals(owner, that.owner) &&
                Objects.equals(meta, that.meta) &&
                Objects.equals(rates, that.rates) &&
                Objects.equals(thumbs, that.thumbs) &&
                Objects.equals(posterUrl, that.posterUrl) &&
                Objects.equals(duration, that.duration) &&
                Objects.equals(desc, that.desc) &&
                Objects.equals(externalId, that.externalId) &&
                Objects.equals(asset, that.asset);
    }

    @Override
    public String getAsset() {
        return asset;
    }

    @Override
    public List<Boundary> getBoundaryDetails() {
        return boundaryDetails;
    }

    /**
     * getDefaultPosterUrl and getPosterUrl both return posterUrl, so they always give the same
     * value.
     */
    @Override
    public String getDefaultPosterUrl() {
        return posterUrl;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public double getDuration() {
        return duration;
    }

    @Override
    public String getExternalId() {
        return externalId;
    }

    @Override
    public int getMaxSlice() {
        return maxSlice;
    }

    @Override
    public Map<String, Object> getMeta() {
        return meta;
    }

    @Override
    public VerizonMediaAssetMovieRating getMovieRating() {
        return movieRating;
    }

    @Override
    public String getOwner() {
        return owner;
    }

    @Override
    public String getPosterUrl() {
        return posterUrl;
    }

    @Override
    public List<Integer> getRates() {
        return rates;
    }

    @Override
    public int getRatingFlags() {
        return ratingflags;
    }

    @Override
    public double getSliceDur() {
        return sliceDur;
    }

    @Override
    public String getThumbPrefix() {
        return thumbPrefix;
    }

    @Override
    public List<ThumbnailResolution> getThumbs() {
        return thumbs;
    }

    @Override
    public VerizonMediaAssetTvRating getTvRating() {
        return tvRating;
    }

    /**
     * Returns the raw error int from the "error" key, not a boolean; deciding which values mean
     * failure is left to the caller.
     */
    @Override
    public int hasError() {
        return error;
    }

    @Override
    public int hashCode() {
        // The fields are listed in a different order than in equals, but it is the same set of
        // nineteen, so equal objects still hash alike.
        return Objects.hash(audioOnly, boundaryDetails, error, tvRating, maxSlice, thumbPrefix, sliceDur, movieRating, owner, meta, rates, thumbs, posterUrl, duration, desc, ratingflags, externalId, isAd, asset);
    }

    /**
     * Returns the raw is_ad int, not a boolean.
     */
    @Override
    public int isAd() {
        return isAd;
    }

    /**
     * Returns the raw audio_only int, not a boolean.
     */
    @Override
    public int isAudioOnly() {
        return audioOnly;
    }
}
