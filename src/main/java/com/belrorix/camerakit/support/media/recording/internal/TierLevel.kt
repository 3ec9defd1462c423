package com.belrorix.camerakit.support.media.recording.internal

import com.google.common.collect.ImmutableMap

/**
 * A codec's tier (0 or 1) and level, as [FlagTableSupplier] keys them by the codec's level flag.
 */
data class TierLevel(val tier: Int, val level: Int)

object TierLevels {
    /**
     * Puts [flag] to the [TierLevel] of [tier] and [level] into [builder], and returns it.
     */
    fun putEntry(
        tier: Int,
        level: Int,
        builder: ImmutableMap.Builder<Int, TierLevel>,
        flag: Int
    ): ImmutableMap.Builder<Int, TierLevel> = builder.put(flag, TierLevel(tier, level))
}
