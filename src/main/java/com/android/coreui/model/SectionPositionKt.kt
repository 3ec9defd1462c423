/*
 * Reflectively picks the SectionPosition object whose type equals the string; no match yields
 * DefaultPosition.
 */
package com.android.coreui.model

fun String?.fromType(): SectionPosition {
    return SectionPosition::class.sealedSubclasses
        .firstOrNull { subclass ->
            val instance = subclass.objectInstance
            instance?.type == this
        }
        ?.objectInstance
        ?: SectionPosition.DefaultPosition
}
