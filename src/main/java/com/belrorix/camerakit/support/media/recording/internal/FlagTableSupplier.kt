/*
 * Builds an immutable Int-to-TierLevel map. Each putEntry call pairs a tier of 0 or 1 and a level
 * value with a power of two. Tier 0 takes the even bit positions (1, 4, 16, ...) and tier 1 takes
 * the odd ones (2, 8, 32, ...). Both tiers share each level value, so (0, 30) goes with 1 and (1,
 * 30) goes with 2.
 */
package com.belrorix.camerakit.support.media.recording.internal

import com.google.common.collect.ImmutableMap

object FlagTableSupplier : () -> Any {

    override fun invoke(): Any {
        var builder = ImmutableMap.builder<Int, TierLevel>()
        builder = TierLevels.putEntry(0, 30, builder, 1)
        builder = TierLevels.putEntry(0, 60, builder, 4)
        builder = TierLevels.putEntry(0, 63, builder, 16)
        builder = TierLevels.putEntry(0, 90, builder, 64)
        builder = TierLevels.putEntry(0, 93, builder, 256)
        builder = TierLevels.putEntry(0, 120, builder, 1024)
        builder = TierLevels.putEntry(0, 123, builder, 4096)
        builder = TierLevels.putEntry(0, 150, builder, 16384)
        builder = TierLevels.putEntry(0, 153, builder, 65536)
        builder = TierLevels.putEntry(0, 156, builder, 262144)
        builder = TierLevels.putEntry(0, 180, builder, 1048576)
        builder = TierLevels.putEntry(0, 183, builder, 4194304)
        builder = TierLevels.putEntry(0, 186, builder, 16777216)
        builder = TierLevels.putEntry(1, 30, builder, 2)
        builder = TierLevels.putEntry(1, 60, builder, 8)
        builder = TierLevels.putEntry(1, 63, builder, 32)
        builder = TierLevels.putEntry(1, 90, builder, 128)
        builder = TierLevels.putEntry(1, 93, builder, 512)
        builder = TierLevels.putEntry(1, 120, builder, 2048)
        builder = TierLevels.putEntry(1, 123, builder, 8192)
        builder = TierLevels.putEntry(1, 150, builder, 32768)
        builder = TierLevels.putEntry(1, 153, builder, 131072)
        builder = TierLevels.putEntry(1, 156, builder, 524288)
        builder = TierLevels.putEntry(1, 180, builder, 2097152)
        builder = TierLevels.putEntry(1, 183, builder, 8388608)
        // The last pair is put directly rather than through putEntry. Guava's build throws if any
        // key repeats, so a new entry needs a key that is not yet used.
        return builder.put(33554432, TierLevel(1, 186)).build()
    }
}
