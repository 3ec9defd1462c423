/*
 * Pairs a label key with a predicate on the password and a mutable flag that callers update from
 * matches(). defaultRequirements() builds the standard list.
 */
package com.brinotix.common.ui.model

/**
 * One rule of the password policy, listed under a new password field: [translationId] is its label
 * key and [isRequired] is true while the typed password meets it ([matches] checks it).
 *
 * No file in the tree declares it; it is written from its callers. The rules (at least 8
 * characters, a lower-case letter, an upper-case letter, a digit) and their label keys are not
 * confirmed by any source in the tree.
 */
class PasswordRequirement(
    val translationId: String,
    private val rule: (String) -> Boolean,
    var isRequired: Boolean = false,
) {
    /**
     * This only runs the stored rule; it never changes isRequired, which callers must set
     * themselves.
     */
    fun matches(password: String): Boolean = rule(password)

    companion object {
        // Length is counted in Kotlin chars. For example, "Abcdefg1" has 8 chars, a lower-case
        // letter, an upper-case letter and a digit, so it meets all four rules; "abcdefg1" fails
        // only the upper-case rule.
        const val MIN_LENGTH = 8

        /** The rules of a new password, none met yet. */
        fun defaultRequirements(): List<PasswordRequirement> = listOf(
            PasswordRequirement("create_password_rule_length", { it.length >= MIN_LENGTH }),
            PasswordRequirement("create_password_rule_lowercase", { password -> password.any { it.isLowerCase() } }),
            PasswordRequirement("create_password_rule_uppercase", { password -> password.any { it.isUpperCase() } }),
            PasswordRequirement("create_password_rule_number", { password -> password.any { it.isDigit() } }),
        )
    }
}
