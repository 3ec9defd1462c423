/*
 * A null entity, tracking state or tracker list means no consent and no matching tracker.
 */
package com.android.app.entity

fun ConsentTrackingEntity?.hasAnyConsent() = this?.currentTrackingState != null

fun ConsentTrackingEntity.containsTracker(trackerType: AnalyticsProvider) =
    currentTrackingState?.trackerList?.contains(trackerType) ?: false
