/*
 * Helpers shared by the trackers: a property map becomes a Bundle, event names are stripped to
 * letters and digits, and a possibly null ConsentEntity becomes Firebase consent statuses, denied
 * whenever the entity or its flag is missing.
 */
package com.brinotix.common.framework.manager.analytics.tracker

import android.os.Bundle
import com.android.app.entity.ConsentEntity
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus

fun Map<String, Any?>.bundleOf(): Bundle {
    val extras = Bundle()
    // Types without a Bundle setter are stored through toString; a null value puts a null String
    // under its key.
    forEach { (key, value) ->
        when (value) {
            is String -> extras.putString(key, value)
            is Int -> extras.putInt(key, value)
            is Long -> extras.putLong(key, value)
            is Float -> extras.putFloat(key, value)
            is Double -> extras.putDouble(key, value)
            is Boolean -> extras.putBoolean(key, value)
            else -> extras.putString(key, value?.toString())
        }
    }
    return extras
}

/**
 * For example "match-start v2" becomes "matchstartv2"; underscores are removed too.
 */
fun String.sanitizeEventName(): String =
    replace("[^A-Za-z0-9]".toRegex(), "")

fun ConsentEntity?.toAnalyticsStorageStatus() =
    if (this?.isPerformanceConsent == true) {
        ConsentStatus.GRANTED
    } else {
        ConsentStatus.DENIED
    }

fun ConsentEntity?.toAdStorageStatus() =
    if (this?.isMarketingConsent == true) {
        ConsentStatus.GRANTED
    } else {
        ConsentStatus.DENIED
    }
