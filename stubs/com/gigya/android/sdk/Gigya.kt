// Stand-in for the Gigya (SAP Customer Data Cloud) sign-in SDK, which the registry does not serve:
// one shared instance with no session; every account call ends in onError (service unavailable).
package com.gigya.android.sdk

import android.app.Application
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.gigya.android.sdk.session.SessionInfo
import com.gigya.android.sdk.ui.plugin.IGigyaWebBridge

class Gigya<T : GigyaAccount> private constructor() {
    private var session: SessionInfo? = null

    fun init(apiKey: String, apiDomain: String) {}

    fun isLoggedIn(): Boolean = session != null

    fun setSession(sessionInfo: SessionInfo) {
        session = sessionInfo
    }

    fun login(provider: String, params: Map<String, Any?>, callback: GigyaLoginCallback<T>) = callback.onError(GigyaError.unavailable())

    fun login(loginId: String, password: String, params: Map<String, Any?>, callback: GigyaLoginCallback<T>) =
        callback.onError(GigyaError.unavailable())

    fun register(email: String, password: String, params: Map<String, Any?>, callback: GigyaLoginCallback<T>) =
        callback.onError(GigyaError.unavailable())

    fun send(api: String, params: Map<String, Any?>, callback: GigyaCallback<GigyaApiResponse>) = callback.onError(GigyaError.unavailable())

    fun getAccount(invalidateCache: Boolean, callback: GigyaCallback<T>) = callback.onError(GigyaError.unavailable())

    fun getAccount(invalidateCache: Boolean, params: Map<String, Any?>, callback: GigyaCallback<T>) =
        callback.onError(GigyaError.unavailable())

    fun setAccount(params: Map<String, Any?>, callback: GigyaCallback<T>) = callback.onError(GigyaError.unavailable())

    fun logout(callback: GigyaCallback<GigyaApiResponse>) {
        session = null
        callback.onSuccess(GigyaApiResponse("{}"))
    }

    fun createWebBridge(): IGigyaWebBridge<T> = IGigyaWebBridge()

    companion object {
        private val instance = Gigya<GigyaAccount>()

        @JvmStatic
        fun setApplication(application: Application) {}

        @JvmStatic
        fun getInstance(): Gigya<GigyaAccount> = instance

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <V : GigyaAccount> getInstance(clazz: Class<V>): Gigya<V> = instance as Gigya<V>
    }
}
