/*
 * Holds three required path strings, one each for story, moment and video.
 */
package com.ixsafen.blazesdk.app_configurations.models.universal_links

@Suppress("ConstructorParameterNaming")
public data class SharingPath(
    val story: String,
    val moment: String,
    val video: String,
)
