/*
 * Sharing copy and path may be null; domain, protocol and valid protocols are required.
 */
package com.ixsafen.blazesdk.app_configurations.models.universal_links

public data class UniversalLinksConfiguration(
    val sharingCopy: SharingCopy?,
    val sharingPath: SharingPath?,
    val shareDomain: String,
    val shareProtocol: String,
    val validProtocols: List<String>,
)
