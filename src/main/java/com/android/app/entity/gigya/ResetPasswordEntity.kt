/*
 * Turns an email address and language into the parameter map for a password-reset request, using
 * the language's gigyaCode under lang.
 */
package com.android.app.entity.gigya

import com.android.app.entity.LanguageEntity

data class ResetPasswordEntity(
        val emailAddress: String,
        val lang: LanguageEntity) {

    fun toMap(): MutableMap<String, Any> = mutableMapOf(
            "loginID" to emailAddress,
            "lang" to lang.gigyaCode)
}
