/*
 * Holds the configuration of one checkbox form field, as a BlockFieldItem with nullable field
 * attributes and a required id and type.
 */
package tech.talvodor.blocks

data class BlockCheckboxFieldItem(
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
