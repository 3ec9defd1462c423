/*
 * Holds an image block's name and image URL along with the shared block fields.
 */
package tech.talvodor.blocks

data class BlockImageItem(
    val name: String,
    val url: String,
    override val id: String,
    override val type: String,
    override val settings: BlockSettings?,
    override val styles: BlockStyles?
) : BlockItem()
