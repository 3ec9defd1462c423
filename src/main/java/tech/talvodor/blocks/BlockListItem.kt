/*
 * Block item that holds a list of field options plus the common block properties.
 */
package tech.talvodor.blocks

data class BlockListItem(
    val fieldOptions: List<FieldOption>,
    override val id: String,
    override val type: String,
    override val settings: BlockSettings?,
    override val styles: BlockStyles?
) : BlockItem()
