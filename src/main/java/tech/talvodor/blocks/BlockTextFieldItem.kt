/*
 * Holds one text-field block as an immutable data class whose properties all override those of
 * BlockFieldItem, so it can be read through that base type.
 */
package tech.talvodor.blocks

data class BlockTextFieldItem(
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
