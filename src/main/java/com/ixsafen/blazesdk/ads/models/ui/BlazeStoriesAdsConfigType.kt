package com.ixsafen.blazesdk.ads.models.ui

/** Which ads configuration the stories player takes its ads from. */
enum class BlazeStoriesAdsConfigType {
    DEFAULT,
}
