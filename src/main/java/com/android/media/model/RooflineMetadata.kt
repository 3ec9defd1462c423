/*
 * A parcelable title and url pair that converts to and from Roofline.
 */
package com.android.media.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RooflineMetadata(
    val title: String,
    val url: String,
) : Parcelable {
    fun toRoofline(): Roofline = Roofline(title, url)

    companion object {
        // Maps each Roofline in order, and an empty list gives an empty list.
        fun fromRooflines(roofline: List<Roofline>): List<RooflineMetadata> =
            roofline.map { RooflineMetadata(it.title, it.url) }
    }
}
