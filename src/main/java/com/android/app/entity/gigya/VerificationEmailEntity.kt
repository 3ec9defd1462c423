/*
 * Builds the parameter map for sending a verification email from the address, registration token
 * and language.
 */
package com.android.app.entity.gigya

import com.android.app.entity.LanguageEntity

data class VerificationEmailEntity(
        private val emailAddress: String,
        private val regToken: String,
        private val lang: LanguageEntity) {

    /**
     * Each call returns a new mutable map, so entries added by a caller do not carry over to later
     * calls.
     */
    fun toMap(): MutableMap<String, Any> = mutableMapOf(
            "email" to emailAddress,
            "regToken" to regToken,
            "lang" to lang.gigyaCode)
}
