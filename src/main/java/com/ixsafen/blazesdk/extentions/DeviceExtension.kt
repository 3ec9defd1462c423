/*
 * Uses the smallest width, so the answer stays the same when the device rotates.
 */
package com.ixsafen.blazesdk.extentions

import android.content.Context

internal fun Context.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600
