/*
 * Describes a date input field in a block form: the shared field properties from BlockFieldItem
 * plus optional lower and upper date bounds, both kept as strings.
 */
package tech.talvodor.blocks

data class BlockDateFieldItem(
    val minDate: String?,
    val maxDate: String?,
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
