/*
 * Carries a user agent and an optional light/dark image URL pair for a remote icon.
 */
package com.android.componentscore.uistate

import androidx.compose.runtime.Composable
import com.android.app.entity.ConfigurableImageUrl
import com.android.app.entity.ThemedUrl
import com.android.theme.ThemeValues

/**
 * The state of a remote icon.
 */
data class RemoteIconViewState(
    val userAgent: String = "",
    val image: ThemedUrl? = null,
) {

    /**
     * Null when there is no image; otherwise pairs the URL matching the current theme with
     * userAgent, so it can only be read during composition.
     */
    val configurableUrl: ConfigurableImageUrl?
        @Composable
        get() = image?.let {
            ConfigurableImageUrl(
                url = if (ThemeValues.darkMode) it.dark else it.light,
                userAgent = userAgent,
            )
        }
}
