/*
 * Describes a Verizon Media playback source, identified either by one or more asset ids or by an
 * external id. It also holds the asset type, optional query parameters, a content-protection flag
 * and ping settings. It extends TypedSource but gives the superclass an empty string and fixed
 * defaults, keeping the Verizon data in its own fields. Instances come only from the nested
 * Builder: each public constructor sets exactly one way of identifying the source on top of shared
 * defaults, and setters override the rest before build. Equality covers these fields plus the
 * superclass comparison.
 */
package com.valsafen.android.api.source.verizonmedia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.api.source.TypedSource;
import com.valsafen.android.internal.source.SourceIntegration;
import com.valsafen.android.internal.util.ReadOnlyMapString;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

public class VerizonMediaSource extends TypedSource {

    /**
     * Fixed to VERIZONMEDIA for every instance and left out of equals and hashCode.
     */
    private final SourceIntegration integration = SourceIntegration.VERIZONMEDIA;
    private final VerizonMediaExternalId externalId;
    private final VerizonMediaAssetType assetType;
    /**
     * Null when the builder was created from an external id; in that case externalId holds the
     * identifier instead.
     */
    private final String[] assetIds;
    private final ReadOnlyMapString parameters;
    private final VerizonMediaPingConfiguration ping;
    private final boolean contentProtected;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Applies TypedSource's own equality check before comparing the Verizon fields.
        if (!super.equals(o)) return false;
        VerizonMediaSource that = (VerizonMediaSource) o;
        // Arrays.equals compares asset ids by content, so sources built from separate but equal
        // arrays still match; enum asset types are compared by identity.
        return contentProtected == that.contentProtected && Arrays.equals(assetIds, that.assetIds) && Objects.equals(externalId, that.externalId) && Objects.equals(parameters, that.parameters) && Objects.equals(ping, that.ping) && assetType == that.assetType;
    }

    @Nullable
    public String[] getAssetIds() {
        return assetIds;
    }
    @NonNull
    public VerizonMediaAssetType getAssetType() {
        return assetType;
    }
    @Nullable
    public VerizonMediaExternalId getExternalId() {
        return externalId;
    }
    @Nullable
    public ReadOnlyMapString getParameters() {
        return parameters;
    }
    @NonNull
    public VerizonMediaPingConfiguration getPing() {
        return ping;
    }

    @Override
    public int hashCode() {
        // Hashes only some of the fields that equals compares (ping is left out), which still
        // gives equal sources equal hashes. The asset id array is then mixed in by content,
        // matching Arrays.equals.
        int result = Objects.hash(super.hashCode(), externalId, parameters, assetType, contentProtected);
        result = 31 * result + Arrays.hashCode(assetIds);
        return result;
    }

    public boolean isContentProtected() {
        return contentProtected;
    }

    private VerizonMediaSource(String[] assetIds, VerizonMediaExternalId externalId, ReadOnlyMapString parameters, VerizonMediaAssetType assetType, boolean isContentProtected, VerizonMediaPingConfiguration ping) {
        // The superclass gets an empty source string and the same constant null, false and true
        // arguments for every source of this type.
        super("", null, null,null, false, true, null, null, null, null);
        this.assetIds = assetIds;
        this.externalId = externalId;
        this.parameters = parameters;
        this.assetType = assetType;
        this.contentProtected = isContentProtected;
        this.ping = ping;
    }

    public static class Builder {
        private String[] assetIds;
        private VerizonMediaExternalId externalId;
        private ReadOnlyMapString parameters;
        private VerizonMediaAssetType assetType;
        private boolean isContentProtected;
        private VerizonMediaPingConfiguration ping;

        /**
         * Defaults shared by all public constructors: ASSET type, not protected, and a ping
         * configuration with both flags false and linear ad data unset. Parameters stay null until
         * parameters is called.
         */
        private Builder() {
            assetType = VerizonMediaAssetType.ASSET;
            isContentProtected = false;
            ping = new VerizonMediaPingConfiguration.Builder().build();
        }

        /**
         * Wraps the single id so it follows the same path as the array constructor.
         */
        public Builder(@NonNull String assetId) {
            this(new String[] {assetId});
        }

        public Builder(@NonNull String[] assetIds) {
            // Runs the private constructor first so the defaults are in place before the ids are
            // stored.
            this();
            this.assetIds = assetIds;
        }

        public Builder(@NonNull VerizonMediaExternalId externalId) {
            this();
            this.externalId = externalId;
        }

        @NonNull
        public Builder assetType(@NonNull VerizonMediaAssetType assetType) {
            this.assetType = assetType;
            return this;
        }

        @NonNull
        public VerizonMediaSource build() {
            // Passes whichever identifier the chosen constructor set; the other of assetIds and
            // externalId is null.
            return new VerizonMediaSource(assetIds, externalId, parameters, assetType, isContentProtected, ping);
        }

        @NonNull
        public Builder contentProtected(boolean isContentProtected) {
            this.isContentProtected = isContentProtected;
            return this;
        }

        @NonNull
        public Builder parameters(@NonNull Map<String, String> parameters) {
            // Wraps the map in a ReadOnlyMapString at the time of the call; calling parameters
            // again replaces the earlier value rather than merging with it.
            this.parameters = new ReadOnlyMapString(parameters);
            return this;
        }

        @NonNull
        public Builder ping(@NonNull VerizonMediaPingConfiguration ping) {
            this.ping = ping;
            return this;
        }

    }
}
