/*
 * An image reference given by an optional name and URL, both null by default.
 */
package tech.talvodor.blocks

data class CommonImageSettings(val name: String? = null, val url: String? = null)
