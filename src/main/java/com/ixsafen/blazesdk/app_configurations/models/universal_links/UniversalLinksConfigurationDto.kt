/*
 * Gson-deserialized form of the universal links configuration, with every field nullable.
 */
package com.ixsafen.blazesdk.app_configurations.models.universal_links

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
@Suppress("ConstructorParameterNaming")
internal data class UniversalLinksConfigurationDto @Keep @JvmOverloads constructor(
    @SerializedName("sharingCopy")
    val sharingCopy: SharingCopyDto? = null,
    @SerializedName("sharingPath")
    val sharingPath: SharingPathDto? = null,
    @SerializedName("shareDomain")
    val shareDomain: String? = null,
    @SerializedName("shareProtocol")
    val shareProtocol: String? = null,
    @SerializedName("validProtocols")
    val validProtocols: List<String>? = null,
)
