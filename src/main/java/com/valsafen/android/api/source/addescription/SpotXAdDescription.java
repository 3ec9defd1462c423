/*
 * Describes an ad for the SPOTX integration, together with a map of device parameters.
 * SpotXData.Builder collects the parameters, and its build hands out a separate map. The outer
 * Builder then wraps a device map into a description, and only that Builder can create one because
 * the constructor is private.
 */
package com.valsafen.android.api.source.addescription;

import com.valsafen.android.api.source.AdIntegration;
import java.util.HashMap;

/**
 * A SpotX ad, with the device data sent in its request.
 */
public class SpotXAdDescription extends AdDescription {
    private final SpotXData device;

    private SpotXAdDescription(SpotXData device) {
        super(AdIntegration.SPOTX);
        this.device = device;
    }

    public SpotXData getDevice() {
        return device;
    }

    /** The device parameters of the ad request. */
    public static class SpotXData extends HashMap<String, Object> {
        public static class Builder {
            private final SpotXData data = new SpotXData();

            public static Builder spotxData() {
                return new Builder();
            }

            public static Builder spotxData(SpotXData device) {
                Builder builder = new Builder();
                // Seeds the builder from an existing map, and HashMap.putAll throws
                // NullPointerException if device is null.
                builder.data.putAll(device);
                return builder;
            }

            public Builder param(String key, Object value) {
                data.put(key, value);
                return this;
            }

            public SpotXData build() {
                // Each build returns a fresh map, so later param calls don't change maps already
                // built. After param("k", 1).build(), a call to param("k", 2) leaves that built
                // map at 1.
                SpotXData copy = new SpotXData();
                copy.putAll(data);
                return copy;
            }
        }
    }

    public static class Builder {
        private SpotXData device;

        public static Builder spotxAdDescription(SpotXAdDescription description) {
            Builder builder = new Builder();
            // The device map is taken by reference, not copied, so the new description shares it
            // with the old one.
            builder.device = description.device;
            return builder;
        }

        public Builder device(SpotXData device) {
            this.device = device;
            return this;
        }

        public SpotXAdDescription build() {
            // A builder that was never given a device yields a description whose getDevice returns
            // null.
            return new SpotXAdDescription(device);
        }
    }
}
