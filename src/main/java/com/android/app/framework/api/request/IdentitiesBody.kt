/*
 * Wraps one email string in an immutable data class with value equality.
 */
package com.android.app.framework.api.request

data class IdentitiesBody(
    val email: String
)
