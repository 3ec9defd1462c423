/*
 * Builds the string parameter map for a password change from the optional current and new
 * password.
 */
package com.android.app.entity.gigya

data class UpdatePasswordEntity(val password: String? = null,
                           val newPassword: String? = null) {

    /**
     * A null field's key is left out, so an entity with neither password yields an empty map.
     */
    fun toMap(): Map<String, String> = buildMap {
        if (password != null) {
            put("password", password)
        }

        if (newPassword != null) {
            put("newPassword", newPassword)
        }
    }
}
