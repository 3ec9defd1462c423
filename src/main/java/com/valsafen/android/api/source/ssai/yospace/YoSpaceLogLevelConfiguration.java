/*
 * Holds six on/off switches for YoSpace logging: polling, ID3 tags, parsing, reports, HTTP and raw
 * XML. The object cannot change after it is made, and only the nested Builder creates it. Each
 * builder setter changes one flag and returns the same builder so calls can be chained, then build
 * copies the current flags into a new instance. Every flag starts false, so build on a fresh
 * builder gives a configuration with all categories off.
 */
package com.valsafen.android.api.source.ssai.yospace;

import androidx.annotation.NonNull;

public class YoSpaceLogLevelConfiguration {

    private final boolean polling;
    private final boolean id3Tags;
    private final boolean parsing;
    private final boolean reports;
    private final boolean http;
    private final boolean rawXml;

    public boolean isHttpEnabled() {
        return http;
    }
    public boolean isId3TagsEnabled() {
        return id3Tags;
    }
    public boolean isParsingEnabled() {
        return parsing;
    }
    public boolean isPollingEnabled() {
        return polling;
    }
    public boolean isRawXmlEnabled() {
        return rawXml;
    }
    public boolean isReportsEnabled() {
        return reports;
    }

    /**
     * Argument order is polling, id3Tags, parsing, reports, http, rawXml, and build passes its
     * fields in that order. All six share one type, so a reordering that is not matched in build
     * would still compile and swap flags silently.
     */
    private YoSpaceLogLevelConfiguration(boolean polling, boolean id3Tags, boolean parsing, boolean reports, boolean http, boolean rawXml) {
        this.polling = polling;
        this.id3Tags = id3Tags;
        this.parsing = parsing;
        this.reports = reports;
        this.http = http;
        this.rawXml = rawXml;
    }

    public static class Builder {

        /**
         * These fields are not initialized, so they default to false, which makes every category
         * opt-in.
         */
        private boolean polling;
        private boolean id3Tags;
        private boolean parsing;
        private boolean reports;
        private boolean http;
        private boolean rawXml;

        /**
         * Returns a fresh builder with all flags false, the same as calling new Builder().
         */
        @NonNull
        public static Builder yoSpaceLogLevelConfiguration() {
            return new Builder();
        }

        /**
         * Each call creates a new configuration from the current flags, so later setter calls on
         * this builder do not affect configurations already built.
         */
        @NonNull
        public YoSpaceLogLevelConfiguration build() {
            return new YoSpaceLogLevelConfiguration(polling, id3Tags, parsing, reports, http, rawXml);
        }

        @NonNull
        public Builder http(boolean http) {
            this.http = http;
            return this;
        }

        @NonNull
        public Builder id3Tags(boolean id3Tags) {
            this.id3Tags = id3Tags;
            return this;
        }

        @NonNull
        public Builder parsing(boolean parsing) {
            this.parsing = parsing;
            return this;
        }

        @NonNull
        public Builder polling(boolean polling) {
            this.polling = polling;
            return this;
        }

        @NonNull
        public Builder rawXml(boolean rawXml) {
            this.rawXml = rawXml;
            return this;
        }

        @NonNull
        public Builder reports(boolean reports) {
            this.reports = reports;
            return this;
        }
    }

}
