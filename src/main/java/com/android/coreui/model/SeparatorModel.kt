package com.android.coreui.model

/**
 * Top/internal/bottom separator model.
 *
 * Every part defaults to [SeparatorPart.None].
 */
data class SeparatorModel(
    val internal: SeparatorPart = SeparatorPart.None,
    val top: SeparatorPart = SeparatorPart.None,
    val bottom: SeparatorPart = SeparatorPart.None
)
