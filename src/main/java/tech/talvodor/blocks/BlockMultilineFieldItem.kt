/*
 * Holds a multiline form field's name, key, value, type, label, placeholder and required flag,
 * plus the block id, type, settings and styles. Every value except id and type may be null.
 */
package tech.talvodor.blocks

data class BlockMultilineFieldItem(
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
    override val styles: BlockStyles?,
) : BlockFieldItem()
