/*
 * Splash screen wait times in milliseconds, that is 1.5 and 2.75 seconds.
 */
package com.brinotix.common.ui.utils

object SplashTiming {
    object SplashDelays {
        const val shortDelayMillis = 1500L
        const val longDelayMillis = 2750L
    }
}
