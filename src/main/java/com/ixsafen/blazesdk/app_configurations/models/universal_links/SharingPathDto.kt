/*
 * Nullable form of the sharing path; without @SerializedName, Gson matches JSON keys by field
 * name.
 */
package com.ixsafen.blazesdk.app_configurations.models.universal_links

import androidx.annotation.Keep

internal data class SharingPathDto @Keep @JvmOverloads constructor(
    val story: String?,
    val moment: String?,
    val video: String?,
)
