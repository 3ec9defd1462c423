package com.android.media.analytics

/**
 * Data class to hold any parameter you may
 * want to have on the analytic events
 */
data class NpawAppParameters(
    val userName: String, // Session user name. Ex.: `username`.
    val appReleaseVersion: String // App version. Ex.: `1.0`
)
