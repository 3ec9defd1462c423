package com.android.app.entity

/**
 * Both lists default to empty, so a missing configuration leaves every field optional and no
 * market prioritised.
 */
data class UserInfoConfigurationsEntity(
    val priorityMarkets : List<String> = emptyList(),
    val userFieldsProperties : List<Field> = emptyList(),
) {
    /**
     * Model class representing each field property from the List [userFieldsProperties]
     */
    data class Field(
        val fieldId : String,
        val mandatory : Boolean
    ) {
        /**
         * Deep copy of the [Field] object
         */
        fun deepCopy(): Field {
            // Both properties are immutable values, so a fresh instance with the same values fully
            // detaches the copy.
            return Field(fieldId, mandatory)
        }
    }

    /**
     * Verify if the "gender" field is mandatory
     */
    val isGenderMandatory: Boolean
        get() = userFieldsProperties.find { it.fieldId == "gender" }?.mandatory ?: false

    /**
     * Verify if the "zip_code" field is mandatory
     */
    val isZipCodeMandatory: Boolean
        get() = userFieldsProperties.find { it.fieldId == "zip_code" }?.mandatory ?: false

    /**
     * Deep copy of the [UserInfoConfigurationsEntity] object
     */
    fun deepCopy(): UserInfoConfigurationsEntity {
        // Only the field list is rebuilt; priorityMarkets keeps the same list reference in the
        // copy.
        return copy(userFieldsProperties = userFieldsProperties.map {
            it.deepCopy() })
    }
}
