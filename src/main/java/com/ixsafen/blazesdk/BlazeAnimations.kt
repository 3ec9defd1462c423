/*
 * Names the platform's built-in fade_in animation resource for the SDK's views.
 */
package com.ixsafen.blazesdk

/** The animations the SDK's views run. */
internal object BlazeAnimations {
    object Anim {
        val FADE_IN = android.R.anim.fade_in
    }
}
