// Stand-in for the Gigya SDK's callbacks (the SDK is not served).
package com.gigya.android.sdk

import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.interruption.IPendingRegistrationResolver
import com.gigya.android.sdk.interruption.link.ILinkAccountsResolver
import com.gigya.android.sdk.network.GigyaError

abstract class GigyaCallback<T> {
    abstract fun onSuccess(obj: T)
    abstract fun onError(error: GigyaError)
}

abstract class GigyaLoginCallback<T> : GigyaCallback<T>() {
    open fun onConflictingAccounts(response: GigyaApiResponse, resolver: ILinkAccountsResolver) {}
    open fun onOperationCanceled() {}
    open fun onPendingRegistration(response: GigyaApiResponse, resolver: IPendingRegistrationResolver) {}
}

abstract class GigyaPluginCallback<T> {
    open fun onLogin(accountObj: T) {}
}

object GigyaLogger {
    /**
     * Ignored here; the SDK turns its debug logging on or off with it.
     */
    @JvmStatic
    fun setDebugMode(debug: Boolean) {}
}
