/*
 * Checks the config's web-view resolver entries in order and builds navigation styling from the
 * first style pattern that matches the URL, or returns null when none does.
 */
package com.android.coreui.usecase

import com.android.app.repository.BackgroundStyleRepository
import com.android.coreui.model.OverrideStyleModel
import javax.inject.Inject

class FindStyleByUrlUseCase @Inject constructor(
    private val getConfigModelUseCase: GetConfigModelUseCase,
    private val styleHolderRepository: BackgroundStyleRepository,
) {
    suspend fun findStyleByUrl(
        url: String
    ): OverrideStyleModel? {
        val configModel = getConfigModelUseCase.fetchConfigModel()
        configModel.sportData.webViewResolverEntries.forEach { entry ->
            entry.styleRegexp.forEach { stylePattern ->
                val isUrlRegex = stylePattern.styleRegex.matches(url)
                if (isUrlRegex) {
                    // This return leaves findStyleByUrl from inside both forEach lambdas, so later
                    // patterns are never checked. Only the background image goes through the style
                    // repository, and the colours and logo are copied as they are.
                    return OverrideStyleModel(
                        backgroundImage = styleHolderRepository.computeBackgroundStyle(bgStyle = stylePattern.navBackgroundImage),
                        backgroundColor = stylePattern.navBackgroundColor,
                        frontColor = stylePattern.navFrontColor,
                        topNavigationBarLogo = stylePattern.topNavigationBarLogo,
                    )
                }
            }
        }
        return null
    }
}
