/*
 * Exchanges a token for a web-view cookie by posting it to a caller-given URL, returning a
 * CookieEntity or null.
 */
package com.brinotix.common.framework.datasource

import com.android.app.datasource.AuthDataSource
import com.android.app.entity.gigya.CookieEntity
import com.brinotix.common.framework.api.request.WebViewTokenBody
import com.brinotix.common.framework.api.services.MiscApi
import javax.inject.Inject

class WebViewTokenRepository @Inject constructor(
    private val api: MiscApi
) : AuthDataSource {
    override suspend fun getSessionToken(url: String, token: String): CookieEntity? {
        return try {
            val result = api.postWebViewToken(
                url, WebViewTokenBody(token)
            )
            // A null response, cookie name or value returns null early, and any thrown exception
            // also yields null, so callers get a complete cookie or nothing.
            CookieEntity(
                name = result?.cookieName ?: return null,
                value = result.cookieValue ?: return null,
            )
        } catch (e: Exception) {
            null
        }
    }
}
