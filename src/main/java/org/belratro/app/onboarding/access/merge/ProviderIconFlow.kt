/*
 * Maps each Boolean from the upstream flow to a drawable id: true gives null, and false gives the
 * icon for the view model's social provider. The provider is read again each time a value arrives.
 */
package org.belratro.app.onboarding.access.merge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.onboarding.DrawableRes

internal class ProviderIconFlow(
    private val flow: Flow<Boolean>,
    private val model: MergeFlowViewModel,
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        flow.collect {
            val icon =
                if (it) {
                    null
                } else {
                    when (model.socialProvider) {
                        SocialProvider.FACEBOOK -> DrawableRes.facebookIcon
                        SocialProvider.GOOGLEPLUS -> DrawableRes.googleIcon
                        // SITE has no icon, so it yields null, the same as a true input.
                        SocialProvider.SITE -> null
                    }
                }
            collector.emit(value = icon)
        }
    }
}
