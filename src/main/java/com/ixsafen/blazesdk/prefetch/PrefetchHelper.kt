package com.ixsafen.blazesdk.prefetch

import android.content.Context

/**
 * Internal helper for prefetch functionality.
 */
internal class PrefetchHelper(
    applicationContext: Context
)
