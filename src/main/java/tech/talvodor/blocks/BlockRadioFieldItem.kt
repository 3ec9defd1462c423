/*
 * Carries one radio-group field block as a data class overriding BlockFieldItem's members; id,
 * type and the option list are non-null, while every other attribute, settings and styles may be
 * null.
 */
package tech.talvodor.blocks

internal data class BlockRadioFieldItem(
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
