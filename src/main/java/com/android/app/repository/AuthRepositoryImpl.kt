/*
 * Passes the URL and token unchanged to the injected data source and returns its cookie, which may
 * be null.
 */
package com.android.app.repository

import com.android.app.datasource.AuthDataSource
import com.android.app.entity.gigya.CookieEntity
import javax.inject.Inject

class AuthRepositoryImpl @Inject constructor(private val webViewAuthCookieDataSource: AuthDataSource) : AuthRepository {

    override suspend fun fetchSessionToken(url: String, token: String): CookieEntity? {
        return webViewAuthCookieDataSource.getSessionToken( url, token)
    }

}
