/*
 * Optional image name and URL, both defaulting to null.
 */
package tech.talvodor.blocks

data class ImageSettings(
    val name: String? = null,
    val url: String? = null
)
