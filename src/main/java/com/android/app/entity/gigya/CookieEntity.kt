package com.android.app.entity.gigya

/**
 * A cookie's name and value.
 *
 * @param name The name of the cookie
 * @param value The value of the cookie
 */
data class CookieEntity(
    val name: String?,
    val value: String?
)
