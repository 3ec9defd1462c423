/*
 * Converts the advertising configuration response into its entity, and replaces every missing part
 * with a default so that no top-level value in the entity is null. Ad sizes go through the
 * injected AdvSizesMapper, while the web view and results settings are built inline.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.AdvConfigurationEntity
import com.android.app.entity.AdvSizesEntity
import com.android.app.entity.ResultsAdvEntity
import com.android.app.entity.WebViewAdvEntity
import com.brinotix.common.framework.api.response.AdvConfigurationResponse
import javax.inject.Inject

class AdvConfigurationMapper @Inject constructor(
    private val advSizesMapper: AdvSizesMapper
) : BaseMapper<AdvConfigurationResponse, AdvConfigurationEntity>() {

    override fun toEntity(remote: AdvConfigurationResponse): AdvConfigurationEntity {
        return with(remote) {
            // With no advSizes in the response, a default AdvSizesEntity() is used and the sizes
            // mapper is not called; a missing resultsAdv gives an empty ad unit and zero max and
            // interval.
            AdvConfigurationEntity(
                advSizes = this.advSizes?.let { advSizesMapper.toEntity(it) } ?: AdvSizesEntity(),
                webViewAdv = WebViewAdvEntity(
                    showAdv = webViewAdv?.showAdv ?: false,
                    defaultAdUnit = this.webViewAdv?.defaultAdUnit ?: "",
                    displayDurationMs = (webViewAdv?.displayDuration?.times(
                        adConfigTime
                    )) ?: 0,
                    hideDurationMs = (webViewAdv?.hideDuration?.times(adConfigTime)) ?: 0,
                    loadDurationTimeoutMs = (webViewAdv?.loadDuration?.times(adConfigTime)) ?: 0,
                ),
                defaultResultsAdv = ResultsAdvEntity(
                    adUnit = this.resultsAdv?.defaultAdUnit ?: "",
                    advMax = this.resultsAdv?.advMax ?: 0,
                    advInterval = this.resultsAdv?.advInterval ?: 0
                )
            )
        }
    }

    companion object {
        /**
         * Each web view duration is multiplied by this value, so a displayDuration of 5 becomes
         * 5000; a missing webViewAdv or duration gives 0.
         */
        private const val adConfigTime = 1000L
    }
}
