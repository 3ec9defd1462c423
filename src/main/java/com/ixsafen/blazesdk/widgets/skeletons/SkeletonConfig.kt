/*
 * Holds the mutable settings a skeleton shimmer is drawn with, and a holder type through which
 * they are shared.
 */
package com.ixsafen.blazesdk.widgets.skeletons

import android.graphics.Color

/**
 * How a skeleton's shimmer looks: a band of [innerColor] sweeping over [outerColor], [shimmerWidth] of the
 * drawable wide. [colors] and [positions] are the gradient's four stops (outer, inner, inner, outer), which the
 * shimmering view fills in from the other values. [inverted] keeps the view's pixels under the band instead of
 * painting the band over them.
 */
internal class SkeletonConfig(
    var outerColor: Int = Color.argb(0x4C, 0xFF, 0xFF, 0xFF),
    var innerColor: Int = Color.argb(0xB2, 0xFF, 0xFF, 0xFF),
    var shimmerWidth: Float = 0.4f,
    var inverted: Boolean = false,
    var durationMs: Long = 1000L,
) {
    /**
     * Both arrays start as zeros; SkeletonDrawable hands them straight to its gradient, so they
     * must be filled before its shader is built.
     */
    val colors = IntArray(4)
    val positions = FloatArray(4)

    /** Something that holds a skeleton configuration. */
    interface SkeletonConfigHolder {
        val config: SkeletonConfig
    }

    /** Holds the default configuration. */
    class SkeletonConfigHolderImpl : SkeletonConfigHolder {
        /**
         * Each holder makes its own config, so changing one never reaches another holder.
         */
        override val config = SkeletonConfig()
    }
}
