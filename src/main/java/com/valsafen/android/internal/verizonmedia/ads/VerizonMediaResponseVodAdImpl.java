/*
 * Holds one ad creative from a VOD ad response: its creative, MIME type, API framework, size,
 * duration, companion ads, extension maps, parameter map and event map. Companions use this same
 * class, so ads can nest as deeply as the data goes. All fields are set once in the
 * package-private constructor. The getters return the stored arrays and maps directly rather than
 * copies.
 */
package com.valsafen.android.internal.verizonmedia.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.api.verizonmedia.ads.VerizonMediaResponseVodAd;

import java.util.HashMap;

public class VerizonMediaResponseVodAdImpl implements VerizonMediaResponseVodAd {

    private String apiFramework;
    private VerizonMediaResponseVodAdImpl[] companions;
    private String creative;
    private double duration;
    private HashMap<String, String[]> events;
    /**
     * Each element is its own map; because Java cannot create generic arrays directly, callers
     * build this array with an unchecked conversion.
     */
    private HashMap<String, Object>[] extensions;
    private HashMap<String, String> fw_parameters;
    private double height;
    private String mimeType;
    private double width;


    /**
     * The parameter order differs from the field order: duration comes first, and width comes
     * before height, so callers must match this order.
     */
    VerizonMediaResponseVodAdImpl(double duration,
                                  String apiFramework,
                                  String creative,
                                  String mimeType,
                                  double width,
                                  double height,
                                  VerizonMediaResponseVodAdImpl[] companions,
                                  HashMap<String, Object>[] extensions,
                                  HashMap<String, String> fw_parameters,
                                  HashMap<String, String[]> events) {

        this.duration = duration;
        this.apiFramework = apiFramework;
        this.creative = creative;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.companions = companions;
        this.extensions = extensions;
        this.fw_parameters = fw_parameters;
        this.events = events;
    }

    @Nullable
    @Override
    public String getApiFramework() {
        return apiFramework;
    }

    @Override
    public VerizonMediaResponseVodAd[] getCompanions() {
        // The array is returned typed as the interface, so storing an ad of another implementation
        // into it throws ArrayStoreException.
        return companions;
    }

    @NonNull
    @Override
    public String getCreative() {
        // The getter is annotated non-null, but the constructor does not check creative; the same
        // applies to mimeType.
        return creative;
    }

    @Override
    public double getDuration() {
        return duration;
    }

    @Override
    public HashMap<String, String[]> getEvents() {
        return events;
    }

    @Override
    public HashMap<String, Object>[] getExtensions() {
        return extensions;
    }

    @Override
    public HashMap<String, String> getFw_parameters() {
        return fw_parameters;
    }

    @Override
    public double getHeight() {
        return height;
    }

    @NonNull
    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public double getWidth() {
        return width;
    }
}
