/*
 * Holds a text block's raw content with the shared block id, type, settings and styles.
 */
package tech.talvodor.blocks

data class BlockTextItem(
    val content: String,
    override val id: String,
    override val type: String,
    override val settings: BlockSettings?,
    override val styles: BlockStyles?
) : BlockItem()
