/*
 * Copies the banner JSON by parsing its string form, so the caller's object is left as it was, and
 * sets BannerPosition in the copy only when position is non-empty.
 */
package com.lansano.otpublishers.headless.UI.UIProperty

import org.json.JSONObject

object BannerDataResolver {
    /** The banner data, placed where the stored position says when one is stored. */
    fun resolveBannerData(bannerData: JSONObject, position: String): JSONObject =
        JSONObject(bannerData.toString()).apply {
            if (position.isNotEmpty()) put("BannerPosition", position)
        }
}
