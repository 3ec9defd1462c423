/*
 * Holds the ad-manager banner view, its size, a debug-info flag and an optional error message, all
 * empty or false by default.
 */
package com.android.componentscore.uistate

import android.annotation.SuppressLint
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * Suppresses lint's warning about test-only visibility for this class.
 */
@SuppressLint("VisibleForTests")
data class AdvParamsState(
    val adView: AdManagerAdView? = null,
    val adSize: AdSize? = null,
    val showDebugInfo: Boolean = false,
    val errorMessage: String? = null,
)
