package com.android.app.entity

/**
 * Closed set of three variants, so a when over them needs no else branch.
 */
sealed class Variant2 {
    object VariantA : Variant2()
    object VariantB : Variant2()
    object VariantC : Variant2()
}
