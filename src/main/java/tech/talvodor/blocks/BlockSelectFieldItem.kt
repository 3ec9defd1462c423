/*
 * Holds a parsed select field block: the field attributes shared through the BlockFieldItem base,
 * plus the list of options the field offers.
 */
package tech.talvodor.blocks

internal data class BlockSelectFieldItem(
    override val fieldName: String?,
    override val fieldKey: String?,
    override val fieldValue: String?,
    override val fieldType: String?,
    override val fieldLabel: String?,
    override val fieldPlaceholder: String?,
    override val fieldRequired: Boolean?,
    override val fieldOptions: List<FieldOptionItem>,
    override val id: String,
    override val type: String,
    override val settings: BlockSettings?,
    override val styles: BlockStyles?,
) : BlockFieldItem()
