// Stand-in for the IMA add-on's ad tag keys (part of the add-on's core, not in the tree). The keys are the
// ad server's documented ad tag parameters; no source confirms which ones the add-on sends.
package com.ixsafen.ima

internal object AnalyticsEvent2 {
    val vpMute = VPMute("vpmute")
    val firstStaticParam = StaticValueParam("gdfp_req", "1")
    val secondStaticParam = StaticValueParam("env", "instream")
    val thirdStaticParam = StaticValueParam("unviewed_position_start", "1")
    const val packageNameKey = "msid"
    const val appNameKey = "an"
    const val advertisingIdKey = "rdid"
}
