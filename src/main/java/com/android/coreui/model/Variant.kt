package com.android.coreui.model

/**
 * Selects one of four visual variants.
 */
sealed class Variant {
    /**
     * Singletons, so variants compare by identity and a when over Variant is exhaustive with these
     * four.
     */
    object VariantFirst : Variant()
    object VariantSecond : Variant()
    object VariantThird : Variant()
    object VariantFourth : Variant()
}
