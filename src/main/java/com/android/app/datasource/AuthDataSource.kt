/*
 * Suspending lookup of a session cookie from a URL and token; callers must handle a null result.
 */
package com.android.app.datasource

import com.android.app.entity.gigya.CookieEntity

interface AuthDataSource {
    suspend fun getSessionToken(url: String, token: String): CookieEntity?
}
