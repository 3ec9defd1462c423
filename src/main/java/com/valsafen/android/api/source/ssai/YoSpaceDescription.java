/*
 * Describes server-side ad insertion for the YOSPACE integration by pairing a stream type with a
 * YoSpace log-level configuration. Instances come only from the nested Builder. It starts from
 * LIVE and a log configuration built with no flags set, lets callers replace either value through
 * chained setters, and then hands both to the private constructor, which tells the superclass the
 * integration kind.
 */
package com.valsafen.android.api.source.ssai;

import androidx.annotation.NonNull;

import com.valsafen.android.api.source.ssai.yospace.YoSpaceLogLevelConfiguration;

public class YoSpaceDescription extends SsaiDescription {

    private final YoSpaceLogLevelConfiguration logLevel;
    private final StreamType streamType;

    @NonNull
    public YoSpaceLogLevelConfiguration getLogLevel() {
        return logLevel;
    }

    @NonNull
    public StreamType getStreamType() {
        return streamType;
    }

    private YoSpaceDescription(StreamType streamType, YoSpaceLogLevelConfiguration logLevel) {
        super(SsaiIntegration.YOSPACE);
        this.streamType = streamType;
        this.logLevel = logLevel;
    }

    public static class Builder {
        private StreamType streamType;
        private YoSpaceLogLevelConfiguration logLevel;

        public Builder() {
            // Defaults: a description built without setters is a LIVE stream with every YoSpace
            // log category off, because the log builder's flags all start false.
            streamType = StreamType.LIVE;
            logLevel = new YoSpaceLogLevelConfiguration.Builder().build();
        }

        @NonNull
        public static Builder yoSpaceDescription() {
            return new Builder();
        }

        @NonNull
        public YoSpaceDescription build() {
            return new YoSpaceDescription(streamType, logLevel);
        }

        @NonNull
        public Builder logLevel(@NonNull YoSpaceLogLevelConfiguration logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        @NonNull
        public Builder streamType(@NonNull StreamType streamType) {
            this.streamType = streamType;
            return this;
        }
    }

}
