/*
 * Lists the sign-in providers, each paired with its lowercase serialized name.
 */
package com.android.app.entity

enum class AuthProvider(val serializedName: String) {
    Facebook("facebook"),
    Google("google"),
    Email("email"),
}
