/*
 * Holds a title block's text and optional heading level beside the shared block fields.
 */
package tech.talvodor.blocks

data class BlockTitleItem(
    val content: String,
    val headingLevel: String? = null,
    override val id: String,
    override val type: String,
    override val settings: BlockSettings?,
    override val styles: BlockStyles?,
) : BlockItem()
