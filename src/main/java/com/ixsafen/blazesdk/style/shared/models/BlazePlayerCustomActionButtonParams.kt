/*
 * Describes an app-defined player button and carries per-item metadata that is set after
 * construction.
 */
package com.ixsafen.blazesdk.style.shared.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * What the app says of one of its custom action buttons: its [id] (the view's tag), the [name] that analytics
 * reports, and whether it shows for an item ([visibilityEvaluator] over the item's extra info; none: always).
 * A click hands the params on with the item's extra info in [sdkMetadata].
 */
@Keep
@Parcelize
data class BlazePlayerCustomActionButtonParams(
    val id: String,
    val name: String,
    val visibilityEvaluator: @RawValue ((Map<String, Any?>) -> Boolean)? = null,
) : Parcelable {
    /**
     * Outside the constructor and ignored by Parcelize, so a parceled copy comes back with an
     * empty map, and copy() does not carry it either.
     */
    @IgnoredOnParcel
    var sdkMetadata: Map<String, Any?> = emptyMap()
        private set

    /**
     * Replaces the metadata wholesale; nothing from an earlier call is kept.
     */
    fun enrichSDKMetadata(extraInfo: Map<String, Any?>) {
        sdkMetadata = extraInfo
    }
}
