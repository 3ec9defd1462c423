/*
 * Carries a phone input field's name, key, value, type, label, placeholder and required flag, plus
 * the id, type, settings and styles shared with other field items.
 */
package tech.talvodor.blocks

data class PhoneFieldItem(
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
) : BlockFieldItem() {
    /**
     * Prints all eleven properties in declaration order under the name BlockPhoneFieldItem.
     */
    override fun toString(): String {
        return "BlockPhoneFieldItem(fieldName=$fieldName, fieldKey=$fieldKey, fieldValue=$fieldValue, fieldType=$fieldType, fieldLabel=$fieldLabel, fieldPlaceholder=$fieldPlaceholder, fieldRequired=$fieldRequired, id=$id, type=$type, settings=$settings, styles=$styles)"
    }
}
