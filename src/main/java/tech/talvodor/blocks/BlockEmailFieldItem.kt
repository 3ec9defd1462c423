/*
 * Immutable data for an email field block: the BlockFieldItem field properties plus block id,
 * type, settings and styles, with only id and type non-null.
 */
package tech.talvodor.blocks

data class BlockEmailFieldItem(
    override val fieldName: String?,
    override val fieldKey: String?,
    override val fieldValue: String?,
    override val fieldType: String?,
    override val fieldLabel: String?,
    override val fieldPlaceholder: String?,
    override val fieldRequired: Boolean?,
    override val id: String,
    override val type: String,
    override val settings: BlockSettings?,
    override val styles: BlockStyles?
) : BlockFieldItem()
