/*
 * Carries one password field's name, key, value, type, label, placeholder, required flag, id,
 * type, settings and styles; data-class equality compares all eleven properties.
 */
package tech.talvodor.blocks

data class BlockPasswordFieldItem(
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
