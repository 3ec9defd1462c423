package tech.talvodor.blocks

/**
 * A row block: its columns side by side.
 */
data class BlockRowItem(
    val cols: List<BlockColItem>,
    override val id: String,
    override val type: String,
    override val settings: BlockSettings?,
    override val styles: BlockStyles?,
) : BlockItem()
