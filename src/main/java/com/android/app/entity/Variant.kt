/*
 * Three singleton variants in a sealed class, so a when over them can be exhaustive.
 */
package com.android.app.entity

sealed class Variant {

    object FirstVariant : Variant()

    object SecondVariant : Variant()

    object ThirdVariant : Variant()
}
