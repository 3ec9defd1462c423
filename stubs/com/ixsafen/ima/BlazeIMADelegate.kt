// Stand-in for the IMA add-on's delegate (part of the add-on's core, not in the tree): what the app may
// answer for an ad request and hear of its ads.
package com.ixsafen.ima

import com.google.ads.interactivemedia.v3.api.Ad
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.ixsafen.blazesdk.ads.ima.BlazeIMAHandlerEventType

interface BlazeIMADelegate {
    fun onIMAAdError(message: String) {}

    fun onIMAAdEvent(eventType: BlazeIMAHandlerEventType, ad: Ad?) {}

    fun overrideAdTagUrl(requestInformation: BlazeIMAAdRequestInformation): String? = null

    fun additionalIMATagQueryParams(requestInformation: BlazeIMAAdRequestInformation): Map<String, String> = emptyMap()

    fun customIMASettings(requestInformation: BlazeIMAAdRequestInformation): ImaSdkSettings? = null
}
