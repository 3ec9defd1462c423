/*
 * Declares the form-facing properties every field block supplies on top of its layout data.
 */
package tech.talvodor.blocks

/**
 * A form field block: its value is kept under [fieldKey] in the form state. Only the select and
 * radio fields carry options.
 */
abstract class BlockFieldItem : BlockItem() {
    /**
     * All nullable; the label and placeholder composables fall back from label to name to key.
     */
    abstract val fieldName: String?
    abstract val fieldKey: String?
    abstract val fieldValue: String?
    abstract val fieldType: String?
    abstract val fieldLabel: String?
    abstract val fieldPlaceholder: String?
    abstract val fieldRequired: Boolean?
    open val fieldOptions: List<FieldOptionItem>? get() = null
}
