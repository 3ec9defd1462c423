/*
 * Value object that records the app build info, the application config and the device's model,
 * release, incremental build and SDK level at construction, and formats them into a user-agent
 * string. equals and hashCode cover all six fields.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class UserAgent
{
    public final SdkBuildInfo app;
    public final ApplicationConfig config;
    public final String model;
    public final String release;
    public final String incremental;
    public final int sdkInt;

    public UserAgent(SdkBuildInfo app, ApplicationConfig config) {
        // checkNotNullExpressionValue throws if any of these Build strings is null, so an instance
        // never holds a null model, release or incremental.
        String model = android.os.Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        String release = android.os.Build.VERSION.RELEASE;
        Intrinsics.checkNotNullExpressionValue(release, "RELEASE");
        String incremental = android.os.Build.VERSION.INCREMENTAL;
        Intrinsics.checkNotNullExpressionValue(incremental, "INCREMENTAL");
        int sdkInt = android.os.Build.VERSION.SDK_INT;
        this.app = app;
        this.config = config;
        this.model = model;
        this.release = release;
        this.incremental = incremental;
        this.sdkInt = sdkInt;
    }


    public final ApplicationConfig getConfig() {
        return this.config;
    }

    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof UserAgent))
            return false;
        UserAgent that = (UserAgent) other;
        if (!Intrinsics.areEqual(this.app, that.app))
            return false;
        if (!Intrinsics.areEqual(this.config, that.config))
            return false;
        if (!Intrinsics.areEqual(this.model, that.model))
            return false;
        if (!Intrinsics.areEqual(this.release, that.release))
            return false;
        if (!Intrinsics.areEqual(this.incremental, that.incremental))
            return false;
        if (this.sdkInt != that.sdkInt)
            return false;
        return true;
    }

    public final int hashCode() {
        int hash = this.app.hashCode();
        hash = 31 * hash + this.config.hashCode();
        hash = 31 * hash + this.model.hashCode();
        hash = 31 * hash + this.release.hashCode();
        hash = 31 * hash + this.incremental.hashCode();
        return 31 * hash + Integer.hashCode(this.sdkInt);
    }

    public final String toString() {
        // The debug flag adds "DEBUG ", and matches of TextPatterns.WHITESPACE_PATTERN in
        // incremental become underscores. For example, model M1, release 14, an incremental X1
        // that the pattern leaves alone, sdkInt 34, debug false and appId a give (M1; Android
        // 14#X1#34) between the fixed prefix and a tail ending in AppId/a.
        return "CameraKit/1.42.0 " + (this.config.debug ? "DEBUG " : "") + '(' + this.model + "; Android " + this.release + '#' + TextPatterns.WHITESPACE_PATTERN.pattern.matcher(this.incremental).replaceAll("_") + '#' + this.sdkInt + ") Core/321 Variant/Partner AppId/" + this.config.appId;
    }
}
