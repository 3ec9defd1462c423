/*
 * Value pairing a type string with a structure string, with a copy method and equality that
 * requires both strings to match.
 */
package com.android.app.entity

data class NotificationEntity(
    val type: String,
    val structure: String,
) {

    fun duplicate(): NotificationEntity = NotificationEntity(type, structure)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationEntity) return false

        if (type != other.type) return false
        return structure == other.structure
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // Standard 31-multiplier combination, consistent with equals.
        result = 31 * result + structure.hashCode()
        return result
    }
}
