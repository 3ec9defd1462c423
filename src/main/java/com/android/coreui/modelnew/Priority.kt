/*
 * Names priority levels as objects whose strings toPriority matches via reflection over the sealed
 * subclasses.
 */
package com.android.coreui.modelnew

import androidx.annotation.Keep

@Keep
sealed class Priority(val value: String) {
    @Keep
    object Primary : Priority("primary")

    @Keep
    object Secondary : Priority("secondary")

    @Keep
    object Tertiary : Priority("tertiary")

    @Keep
    object Live : Priority("live")

    @Keep
    object OnImage : Priority("on-image")

    @Keep
    object Empty : Priority("")

    /**
     * Returns null on no match, including null input, while "" gives Empty; it can be called only
     * with a Priority receiver in scope.
     */
    fun String?.toPriority(): Priority? {
        return Priority::class.sealedSubclasses.firstOrNull { sealedPriority ->
            sealedPriority.objectInstance?.value == this
        }?.objectInstance
    }
}
