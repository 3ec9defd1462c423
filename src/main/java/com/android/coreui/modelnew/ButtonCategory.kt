package com.android.coreui.modelnew

import androidx.annotation.Keep

/**
 * Each object carries the string it is matched against; adding a subclass that is not an object
 * never matches, since only objectInstance values are compared.
 */
@Keep
sealed class ButtonCategory(val value: String) {

    @Keep
    object Primary:ButtonCategory("primary")
    @Keep
    object Secondary:ButtonCategory("secondary")
    @Keep
    object Link:ButtonCategory("tertiary")
    @Keep
    object Live:ButtonCategory("live")
    @Keep
    object OnImage:ButtonCategory("on-image")

    // Finds the sealed object whose value equals this string, or null if none matches.
    fun String?.asButtonCategory():ButtonCategory? =
        ButtonCategory::class.sealedSubclasses
            .firstOrNull { (it.objectInstance as? ButtonCategory)?.value == this }
            ?.objectInstance

}
