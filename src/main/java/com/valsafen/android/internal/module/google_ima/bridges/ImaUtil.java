/*
 * Translates native IMA ad event type names into the event names the web side expects. It returns
 * null for any name not listed, so the caller can skip forwarding that event.
 */
package com.valsafen.android.internal.module.google_ima.bridges;

import androidx.annotation.Nullable;

class ImaUtil {

    @SuppressWarnings("SwitchStatementWithoutDefaultBranch")
    @Nullable
    static String toWebEventType(String eventType) {
        // Matching is exact and case-sensitive, unlike the equalsIgnoreCase checks in
        // ImaAdManagerBridge.onAdEvent: "STARTED" maps to "start", but "started" yields null. A
        // null eventType throws NullPointerException here.
        switch (eventType) {
            case "AD_BREAK_READY":
                return "adBreakReady";
            case "CONTENT_PAUSE_REQUESTED":
                return "contentPauseRequested";
            case "CONTENT_RESUME_REQUESTED":
                return "contentResumeRequested";
            case "ALL_ADS_COMPLETED":
                return "allAdsCompleted";
            case "LOADED":
                return "loaded";
            // Lifecycle events lose the past tense: STARTED, RESUMED, COMPLETED and SKIPPED become
            // start, resume, complete and skip.
            case "STARTED":
                return "start";
            case "RESUMED":
                return "resume";
            case "COMPLETED":
                return "complete";
            case "SKIPPED":
                return "skip";
            case "CLICKED":
                return "click";
            case "FIRST_QUARTILE":
                return "firstQuartile";
            case "MIDPOINT":
                return "midpoint";
            case "THIRD_QUARTILE":
                return "thirdQuartile";
            case "PAUSED":
                return "pause";
            case "LOG":
                return "log";
            case "AD_PROGRESS":
                return "adProgress";
            case "AD_BUFFERING":
                return "adBuffering";
            case "SKIPPABLE_STATE_CHANGED":
                return "skippableStateChanged";
            case "VOLUME_CHANGED":
                return "volumeChange";
            case "VOLUME_MUTED":
                return "mute";
            case "DURATION_CHANGE":
                return "durationChange";
        }

        // Events without a web counterpart.
        return null;
    }

}
