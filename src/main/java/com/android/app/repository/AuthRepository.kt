/*
 * Contract for exchanging a URL and token for a cookie, or null.
 */
package com.android.app.repository

import com.android.app.entity.gigya.CookieEntity

interface AuthRepository {

    suspend fun fetchSessionToken(url: String, token: String): CookieEntity?

}
