/*
 * Advertising configuration with defaults for each part; deepCopy builds a new instance by calling
 * deepCopy or duplicate on each nested entity.
 */
package com.android.app.entity

data class AdvConfigurationEntity(
    val advSizes: AdvSizesEntity = AdvSizesEntity(),
    val webViewAdv: WebViewAdvEntity = WebViewAdvEntity(),
    val defaultResultsAdv: ResultsAdvEntity = ResultsAdvEntity()
){
    fun deepCopy(): AdvConfigurationEntity = AdvConfigurationEntity(
        advSizes = advSizes.deepCopy(),
        webViewAdv = webViewAdv.duplicate(),
        defaultResultsAdv = defaultResultsAdv.duplicate()
    )
}
