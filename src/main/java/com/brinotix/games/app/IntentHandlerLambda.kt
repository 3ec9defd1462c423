/*
 * A suspend function object that inspects an Intent for deep links. Keys from the extras go to
 * deep link resolution, and keys from the data go to Blaze deep link registration.
 */
package com.brinotix.games.app

import android.content.Intent
import com.brinotix.common.ui.model.fromIntentData
import com.brinotix.common.ui.model.fromIntentExtras
import kotlinx.coroutines.CoroutineScope

internal class IntentHandlerLambda(
    private val intent: Intent,
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The two checks are independent, so one intent can trigger neither, one or both.
        fromIntentExtras(intent)?.let {
            viewModel.registerDeepLink.resolveDeepLink(it.key, false)
        }
        fromIntentData(intent)?.let {
            viewModel.registerBlazeDeepLink.sendDeepLinkTemplate(it.key)
        }
    }
}
