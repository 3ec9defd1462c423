/*
 * Block item holding only an id, type, settings and styles.
 */
package tech.talvodor.blocks

data class BlockEmptySpaceItem(
    override val id: String,
    override val type: String,
    override val settings: BlockSettings?,
    override val styles: BlockStyles?
) : BlockItem()
