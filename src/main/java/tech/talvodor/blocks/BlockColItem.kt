/*
 * Column block data: child blocks, an optional size and the shared block fields.
 */
package tech.talvodor.blocks

data class BlockColItem(
    val content: List<BlockItem>,
    val size: String?,

    override val id: String,
    override val type: String,
    override val settings: BlockSettings?,
    override val styles: BlockStyles?
) : BlockItem()
