/*
 * Every prefetch message goes to Log.d under the one BlazePrefetch tag.
 */
package com.ixsafen.blazesdk.prefetch

import android.util.Log

/** Writes a prefetch message (image, video cache) to the debug log. */
internal fun String.log() {
    Log.d("BlazePrefetch", this)
}
