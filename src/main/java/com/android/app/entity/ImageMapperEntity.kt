/*
 * Image mapping record whose deepCopy rebuilds the default URL and each listed URL entry.
 */
package com.android.app.entity

data class ImageMapperEntity(
    val id: String,
    val webBridgeId: String?,
    val defaultUrl: ThemedUrl,
    val urls: List<ImageMapperUrlEntity>?
) {
    /**
     * A null urls list stays null.
     */
    fun deepCopy() = copy(
        defaultUrl = defaultUrl.duplicate(),
        urls = urls?.map { it.deepCopy() }
    )
}
