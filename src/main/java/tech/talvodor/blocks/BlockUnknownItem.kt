/*
 * Holds a block whose type is not matched by any more specific block item.
 */
package tech.talvodor.blocks

internal data class BlockUnknownItem(
    override val id: String,
    override val type: String,
    override val settings: BlockSettings?,
    override val styles: BlockStyles?
) : BlockItem()
