package com.ixsafen.blazesdk.prefetch

import android.content.Context

/**
 * Takes an application context in its constructor but neither stores it nor declares any members.
 */
internal class PrefetchInitializer(
    applicationContext: Context
)
