/*
 * Pairs a custom font's lookup name with its url.
 */
package tech.talvodor.blocks

data class CustomFont(
    val name: String,
    val url: String
)
