package com.android.coreui.modelnew

/**
 * Null becomes UnknownSectionLayout("unknown"), while "" matches DefaultSectionLayout. Each call
 * scans sealedSubclasses again by reflection, which needs kotlin-reflect at runtime.
 */
fun String?.fromValue(): OlySectionLayout {
    val getFromType = OlySectionLayout::class.sealedSubclasses.firstOrNull { it.objectInstance?.value == this }?.objectInstance
    return getFromType ?: OlySectionLayout.UnknownSectionLayout(this ?: "unknown")
}
