/*
 * Copies a session cookie into the WebView cookie store unless the URL already has a cookie whose
 * name begins with "glt". syncCookies reads the first config emission and uses it to find the
 * auth-cookie endpoint. It then fetches the cookie with the stored session token, sets it on the
 * root domain of the configured base URL and flushes. If any value along that chain is missing,
 * the call returns without writing anything.
 */
package com.android.coreui.usecase

import android.webkit.CookieManager
import com.android.app.entity.ConfigEntity
import com.android.app.entity.IntegrationEntity
import com.android.app.entity.RemoteConfigKey
import com.android.app.entity.gigya.CookieEntity
import com.android.app.repository.AccountRepository
import com.android.app.repository.AuthRepository
import com.android.app.repository.ConfigRepository
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class CookieSyncUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
    private val userRepository: AccountRepository,
    private val authRepository: AuthRepository
) {
    private fun getRootDomain(uri: URI): String {
        val authority = uri.authority
        return authority.split(".").takeLast(2).joinToString(".")
    }

    private fun hasSessionCookie(cookieManager: CookieManager, url: String): Boolean {
        val existing = cookieManager.getCookie(url) ?: return false
        // Each trimmed name=value pair is checked by prefix, so any cookie name starting with glt
        // counts as a session.
        return existing.split(";").any { token -> token.trim().startsWith("glt") }
    }

    suspend fun syncCookies(url: String) {
        val cookieManager = CookieManager.getInstance()
        if (hasSessionCookie(cookieManager, url)) return

        val config = configRepository.getConfigEntityFlow().first()

        val authCookie = loadAuthCookie(config) ?: return

        // The Domain attribute comes from the configured base URL, not from the url argument.
        val domain = getRootDomain(URI(config.remoteData.olympicBaseUrl))

        cookieManager.setCookie(
            url,
            "${authCookie.name}=${authCookie.value}; Domain=$domain; Path=/; Secure"
        )
        // Flushing writes the new cookie to persistent storage at once.
        cookieManager.flush()
    }

    private suspend fun loadAuthCookie(config: ConfigEntity): CookieEntity? {
        val gigya = config.remoteData
            .findIntegration(IntegrationEntity.Service.GigyaService.id)
            ?.currentEnvironment
            ?: return null
        val endpoint = gigya.findEndpointUrl(RemoteConfigKey.AUTH_COOKIE) ?: return null
        val token = userRepository.getSessionToken() ?: return null
        return authRepository.fetchSessionToken(endpoint, token)
    }
}
