/*
 * Gathers the app delegate's tag query params, ad tag URL override and IMA settings into one
 * DelegateResults, starting all three calls before awaiting any.
 */
package com.ixsafen.ima

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// The three delegate calls run concurrently and are awaited in order.
internal suspend fun loadAdRequest(
    imaHandler: ImaHandler,
    delegateInfo: BlazeIMAAdRequestInformation,
): DelegateResults {
    // An exception from any one call cancels the others and is rethrown from here.
    return coroutineScope {
        // All three run on the main dispatcher, so they overlap only where a delegate call
        // suspends.
        val appExtraParamsDeferred = async(Dispatchers.Main) {
            additionalTagParams(imaHandler, delegateInfo)
        }
        val adTagDeferred = async(Dispatchers.Main) {
            overrideAdTagUrl(imaHandler, delegateInfo)
        }
        val imaSettingsDeferred = async(Dispatchers.Main) {
            customImaSettings(imaHandler, delegateInfo)
        }
        val appExtraParams = appExtraParamsDeferred.await()
        val adTag = adTagDeferred.await()
        val imaSettings = imaSettingsDeferred.await()
        DelegateResults(
            appExtraParams = appExtraParams,
            overrideAdTagUrl = adTag,
            customImaSettings = imaSettings,
        )
    }
}
