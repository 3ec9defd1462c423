/*
 * Holds string parameters, an optional ad tag URL string and optional IMA SDK settings.
 */
package com.ixsafen.ima

import com.google.ads.interactivemedia.v3.api.ImaSdkSettings

data class DelegateResults(
    val appExtraParams: Map<String, String>,
    val overrideAdTagUrl: String?,
    val customImaSettings: ImaSdkSettings?
)
