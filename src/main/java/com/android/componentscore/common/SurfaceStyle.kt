package com.android.componentscore.common

/**
 * Enum class defining different surface styles.
 */
enum class SurfaceStyle {
    /**
     * No surface treatment at all.
     */
    None,

    Remote,

    Solid
}
