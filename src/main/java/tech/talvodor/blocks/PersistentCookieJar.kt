/*
 * Keeps cookies in memory for OkHttp: a save replaces cookies with the same name, domain and path,
 * and a load drops expired ones before returning those matching the URL.
 */
package tech.talvodor.blocks

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Keeps the cookies that the Engage API sets for as long as the instance lives and sends them back
 * to the hosts they match; with cookies disabled it keeps none.
 */
class PersistentCookieJar(private val cookiesEnabled: Boolean, private val logger: EngageLogger) : CookieJar {
    /**
     * Locked in both methods, since OkHttp may save and load on different threads.
     */
    private val cookies = mutableListOf<Cookie>()

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        if (!cookiesEnabled) return
        synchronized(this.cookies) {
            this.cookies.removeAll { old -> cookies.any { it.name == old.name && it.domain == old.domain && it.path == old.path } }
            this.cookies.addAll(cookies)
        }
        logger.logDebug("Stored ${cookies.size} cookie(s) from ${url.host}")
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        if (!cookiesEnabled) return emptyList()
        val now = System.currentTimeMillis()
        return synchronized(cookies) {
            // Expiry is enforced here, so an expired cookie stays stored until the next request.
            cookies.removeAll { it.expiresAt < now }
            cookies.filter { it.matches(url) }
        }
    }
}
