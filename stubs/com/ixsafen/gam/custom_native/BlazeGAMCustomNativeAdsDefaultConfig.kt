// Stand-in for the short-video SDK's Google Ad Manager add-on (not served): the custom native ads
// settings the app passes.
package com.ixsafen.gam.custom_native

data class BlazeGAMCustomNativeAdsDefaultConfig(
    val adUnitPath: String,
    val templateId: String,
)
