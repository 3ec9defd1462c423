/*
 * Holds a UI language setting that can only be made through the nested builder, whose build copies
 * the last language set.
 */
package com.valsafen.android.api.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UIConfiguration {

    @Nullable
    public String getLanguage() {
        return language;
    }

    public static class Builder {

        @NonNull
        public UIConfiguration build() {
            return new UIConfiguration(language);
        }

        @NonNull
        public Builder language(@NonNull String language) {
            this.language = language;
            return this;
        }

        /**
         * Null until language is called, so getLanguage may return null.
         */
        private String language;
    }

    private UIConfiguration(String language) {
        this.language = language;
    }

    private String language;

}
