/*
 * Holds a hidden form field's data by overriding BlockFieldItem's properties; only id and type are
 * non-null, and data-class equality compares every property.
 */
package tech.talvodor.blocks

data class BlockHiddenFieldItem(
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
