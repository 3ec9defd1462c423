/*
 * Wraps an email address as the loginID parameter of a user-existence check.
 */
package com.android.app.entity.gigya

data class UserExistenceEntity(private val emailAddress: String) {

    fun toMap(): MutableMap<String, Any> = mutableMapOf(
            "loginID" to emailAddress)

}
