/*
 * Resolves a section layout string by exact match against OlySectionLayout objects, else wraps it
 * in UnknownSectionLayout.
 */
package com.android.coreui.modelnew

object SectionLayoutLookup {
    fun fromValue(value: String?): OlySectionLayout {
        val getFromType = OlySectionLayout::class.sealedSubclasses.firstOrNull { it.objectInstance?.value == value }?.objectInstance
        return getFromType ?: OlySectionLayout.UnknownSectionLayout(value ?: "unknown")
    }
}
