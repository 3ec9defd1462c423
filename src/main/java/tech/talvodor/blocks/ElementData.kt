/*
 * Pairs an element's required name with an optional slug.
 */
package tech.talvodor.blocks

data class ElementData(val name: String, val slug: String?)
