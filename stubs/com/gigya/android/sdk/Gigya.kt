// Stand-in for the Gigya (SAP Customer Data Cloud) sign-in SDK, which the registry does not serve,
// and for its accounts service, which is not reachable here: the accounts registered on this device.
// They are kept in the app's preferences (e-mail, a salted SHA-256 of the password, the account's
// profile and data as JSON), with the session of the account signed in. register creates an
// account and signs it in; login signs in with an e-mail and password registered here and refuses
// a wrong password or an unknown e-mail with Gigya's "invalid login ID or password" (403042);
// getAccount/setAccount read and update the signed-in account (403005 without a session);
// logout ends the session. A password reset for an e-mail registered here answers as the service
// does once it has sent the mail (no mail is sent; the password stays), one for any other e-mail
// with Gigya's "login identifier does not exist" (403047). Social providers, e-mail codes and the
// data store need the service: they end in "service unavailable".
package com.gigya.android.sdk

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.gigya.android.sdk.session.SessionInfo
import com.gigya.android.sdk.ui.plugin.IGigyaWebBridge
import com.google.gson.Gson
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

class Gigya<T : GigyaAccount> private constructor() {
    private var accountClass: Class<out GigyaAccount> = GigyaAccount::class.java

    /**
     * Both arguments are ignored and no site is contacted here; the SDK sends every later call to
     * the site that this key and domain name.
     */
    fun init(apiKey: String, apiDomain: String) {}

    fun isLoggedIn(): Boolean = signedIn() != null

    /** A session this SDK issued (its token names the account); any other is not known here. */
    fun setSession(sessionInfo: SessionInfo) {
        accounts().firstOrNull { it.optString(SESSION_TOKEN) == sessionInfo.sessionToken }
            ?.let { preferences()?.edit()?.putString(SESSION, it.getString(EMAIL))?.apply() }
    }

    fun login(provider: String, params: Map<String, Any?>, callback: GigyaLoginCallback<T>) = callback.onError(GigyaError.unavailable())

    /** Answers later on the main thread, as the service's answer comes back. */
    fun login(loginId: String, password: String, params: Map<String, Any?>, callback: GigyaLoginCallback<T>) = answer {
        val stored = account(loginId)
        if (stored == null || hash(password, stored.getString(SALT)) != stored.getString(PASSWORD_HASH)) {
            callback.onError(GigyaError.invalidLogin())
            return@answer
        }
        callback.onSuccess(signIn(stored))
    }

    /** Answers later on the main thread, as the service's answer comes back. */
    fun register(email: String, password: String, params: Map<String, Any?>, callback: GigyaLoginCallback<T>) = answer {
        val loginId = email.trim().lowercase()
        if (account(loginId) != null) {
            callback.onError(GigyaError(LOGIN_ID_EXISTS, "Login identifier exists", "{}"))
            return@answer
        }
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }.joinToString("") { "%02x".format(it) }
        val stored = JSONObject()
            .put(EMAIL, loginId).put(SALT, salt).put(PASSWORD_HASH, hash(password, salt))
            .put("uid", UUID.randomUUID().toString().replace("-", ""))
            .put("emails", JSONObject().put("verified", JSONArray().put(loginId)))
            .put("profile", JSONObject().put("email", loginId))
        merge(stored, params)
        callback.onSuccess(signIn(stored))
    }

    /**
     * Answers before send returns, on the caller's thread; the SDK answers later, on the main
     * thread, once the service replies.
     */
    fun send(api: String, params: Map<String, Any?>, callback: GigyaCallback<GigyaApiResponse>) = when (api) {
        "accounts.isAvailableLoginID" ->
            callback.onSuccess(GigyaApiResponse(JSONObject().put("isAvailable", account(params["loginID"].toString()) == null).toString()))
        "accounts.resetPassword" ->
            if (account(params["loginID"].toString()) == null) callback.onError(GigyaError.unknownLoginId())
            else callback.onSuccess(GigyaApiResponse(JSONObject().put("errorCode", 0).put("statusCode", 200).put("statusReason", "OK").toString()))
        else -> callback.onError(GigyaError.unavailable())
    }

    fun getAccount(invalidateCache: Boolean, callback: GigyaCallback<T>) = getAccount(invalidateCache, emptyMap(), callback)

    /**
     * invalidateCache is ignored and the account is read from preferences on every call, where the
     * SDK keeps a cached account and fetches it again only when told to invalidate it; the answer
     * also comes before this returns, not after a network round trip.
     */
    fun getAccount(invalidateCache: Boolean, params: Map<String, Any?>, callback: GigyaCallback<T>) {
        val stored = signedIn() ?: return callback.onError(GigyaError.unauthorized())
        callback.onSuccess(toAccount(stored))
    }

    /** Updates the signed-in account: profile, data, preferences, subscriptions; a new password needs the current one. */
    fun setAccount(params: Map<String, Any?>, callback: GigyaCallback<T>) {
        // Like getAccount here, this answers before it returns, where the SDK answers once the
        // service has saved the change.
        val stored = signedIn() ?: return callback.onError(GigyaError.unauthorized())
        val newPassword = params["newPassword"]?.toString()
        if (newPassword != null) {
            if (hash(params["password"].toString(), stored.getString(SALT)) != stored.getString(PASSWORD_HASH)) {
                return callback.onError(GigyaError.invalidLogin())
            }
            stored.put(PASSWORD_HASH, hash(newPassword, stored.getString(SALT)))
        }
        merge(stored, params)
        save(stored)
        callback.onSuccess(toAccount(stored))
    }

    fun logout(callback: GigyaCallback<GigyaApiResponse>) {
        preferences()?.edit()?.remove(SESSION)?.apply()
        callback.onSuccess(GigyaApiResponse("{}"))
    }

    fun createWebBridge(): IGigyaWebBridge<T> = IGigyaWebBridge()

    private fun answer(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    private fun signIn(stored: JSONObject): T {
        stored.put(SESSION_TOKEN, UUID.randomUUID().toString())
        save(stored)
        preferences()?.edit()?.putString(SESSION, stored.getString(EMAIL))?.apply()
        return toAccount(stored)
    }

    /** The account as the app reads it: the stored JSON without the password and session. */
    @Suppress("UNCHECKED_CAST")
    private fun toAccount(stored: JSONObject): T {
        val account = JSONObject(stored.toString()).apply { listOf(EMAIL, SALT, PASSWORD_HASH, SESSION_TOKEN).forEach(::remove) }
        return Gson().fromJson(account.toString(), accountClass) as T
    }

    /** Adds the account fields among [params] (JSON objects, or JSON text) to the stored account, key by key. */
    private fun merge(stored: JSONObject, params: Map<String, Any?>) {
        ACCOUNT_FIELDS.forEach { field ->
            val value = params[field] ?: return@forEach
            val update = runCatching { JSONObject(value.toString()) }.getOrNull() ?: return@forEach
            stored.put(field, deepMerge(stored.optJSONObject(field) ?: JSONObject(), update))
        }
    }

    private fun deepMerge(target: JSONObject, update: JSONObject): JSONObject = target.apply {
        update.keys().forEach { key ->
            val value = update.get(key)
            val current = optJSONObject(key)
            put(key, if (value is JSONObject && current != null) deepMerge(current, value) else value)
        }
    }

    private fun signedIn(): JSONObject? = preferences()?.getString(SESSION, null)?.let(::account)

    private fun account(loginId: String): JSONObject? =
        preferences()?.getString(ACCOUNT + loginId.trim().lowercase(), null)?.let(::JSONObject)

    private fun accounts(): List<JSONObject> =
        preferences()?.all.orEmpty().filterKeys { it.startsWith(ACCOUNT) }.values.map { JSONObject(it.toString()) }

    private fun save(stored: JSONObject) {
        preferences()?.edit()?.putString(ACCOUNT + stored.getString(EMAIL), stored.toString())?.apply()
    }

    private fun hash(password: String, salt: String): String =
        MessageDigest.getInstance("SHA-256").digest("$salt:$password".toByteArray()).joinToString("") { "%02x".format(it) }

    companion object {
        private val instance = Gigya<GigyaAccount>()
        private var application: Application? = null
        private const val PREFERENCES = "gigya_accounts"
        private const val ACCOUNT = "account:"
        private const val SESSION = "session"
        private const val EMAIL = "loginID"
        private const val SALT = "salt"
        private const val PASSWORD_HASH = "passwordHash"
        private const val SESSION_TOKEN = "sessionToken"
        private const val LOGIN_ID_EXISTS = 400003
        private val ACCOUNT_FIELDS = listOf("profile", "data", "preferences", "subscriptions")

        private fun preferences(): SharedPreferences? = application?.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

        @JvmStatic
        fun setApplication(application: Application) {
            this.application = application
        }

        @JvmStatic
        fun getInstance(): Gigya<GigyaAccount> = instance

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <V : GigyaAccount> getInstance(clazz: Class<V>): Gigya<V> = (instance as Gigya<V>).also { it.accountClass = clazz }
    }
}
