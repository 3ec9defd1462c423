package com.ixsafen.blazesdk.ads.models.ui

import androidx.annotation.Keep

/**
 * The extra info of the content an ad request is made around: the content before the ad, the content the ad plays
 * with ([current], what the ad handlers read), the content after it, and the content the extra info was taken from.
 * Any of them may be missing; with none the request carries no content data.
 */
@Keep
data class BlazeContentExtraInfo(
    val previous: Map<String, String>? = null,
    val current: Map<String, String>? = null,
    val next: Map<String, String>? = null,
    val source: Map<String, String>? = null,
)
