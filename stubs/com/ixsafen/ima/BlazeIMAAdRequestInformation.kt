// Stand-in for the IMA add-on's request information (part of the add-on's core, not in the tree): what the
// delegate is told of an ad request.
package com.ixsafen.ima

import com.ixsafen.blazesdk.ads.models.ui.BlazeContentExtraInfo

data class BlazeIMAAdRequestInformation(
    val rawCustomParams: Map<String, String>,
    val extraInfo: BlazeContentExtraInfo,
)
