package com.android.coreui.modelnew

/**
 * These objects carry no value, so they cannot be resolved from strings like the other layouts.
 */
sealed class SealedLayoutBase {
    object AlphaLayout: SealedLayoutBase()
    object BetaLayout: SealedLayoutBase()
    object GammaLayout: SealedLayoutBase()
    object DeltaLayout: SealedLayoutBase()
}
