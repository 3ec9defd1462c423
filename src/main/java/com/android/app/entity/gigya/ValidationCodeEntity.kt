/*
 * Packs a verification code with its regToken and vToken into the parameter map for submitting
 * that code.
 */
package com.android.app.entity.gigya

data class ValidationCodeEntity(
        private val regToken: String,
        private val vToken: String,
        private val code: String) {

    fun toMap(): MutableMap<String, Any> = mutableMapOf(
            "regToken" to regToken,
            "vToken" to vToken,
            "code" to code)
}
