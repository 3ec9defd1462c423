/*
 * Wraps composable content in the games theme. It reads the app mode from a view model and picks
 * typography from the language and device size. It provides these through composition locals,
 * together with image sets, the theme config, a view provider and a view model factory. The
 * content then runs inside the style that the provided view provider supplies, so every composable
 * below it sees the same locals. createTypography is the language-to-typography lookup that fills
 * the typography local.
 */
package com.brinotix.games.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.componentscore.base.LocalViewModelFactory
import com.android.componentscore.common.LocalViewProvider
import com.android.coreui.model.LocalThemeConfig
import com.android.coreui.model.ThemeConfig
import com.android.theme.AppMode
import com.android.theme.LocalAppMode
import com.android.theme.LocalTypography
import com.android.theme.localDarkImages
import com.android.theme.localLightImages
import com.android.theme.typography.TypographyStyles
import com.android.componentscore.common.isTablet
import com.brinotix.common.ui.viewmodel.AppModeViewModel
import com.brinotix.games.app.ui.viewmodel.factory.GamesViewModelFactory
import com.brinotix.games.app.ui.viewprovider.GamesViewProviderImpl
import com.brinotix.theme_games.images.GamesStaticDarkImages
import com.brinotix.theme_games.images.GamesStaticLightImages
import com.brinotix.theme_games.typography.ArabicGamesTypography
import com.brinotix.theme_games.typography.ChineseGamesTypography
import com.brinotix.theme_games.typography.HindiGamesTypography
import com.brinotix.theme_games.typography.JapaneseGamesTypography
import com.brinotix.theme_games.typography.KoreanGamesTypography
import com.brinotix.theme_games.typography.LatinGamesTypography
import com.brinotix.theme_games.typography.RussianGamesTypography
import com.brinotix.theme_games.typography.TabletLatinGamesTypography

/**
 * With the defaults, a null language gives Latin typography, themeConfig is ThemeConfig.EMPTY, and
 * the view model comes from hiltViewModel, scoped to the nearest ViewModelStoreOwner.
 */
@Composable
fun GamesThemeWrapper(
    language: String? = null,
    viewModel: AppModeViewModel = hiltViewModel(),
    themeConfig: ThemeConfig = ThemeConfig.EMPTY,
    content: @Composable () -> Unit,
) {
    // Until the mode flow emits, the composition uses AppMode.SystemDefault; each later emission
    // recomposes with the new mode.
    val mode by viewModel.appModeFlow.collectAsState(AppMode.SystemDefault)
    // Passed to createTypography, so a tablet with language "fr" or null gets
    // TabletLatinGamesTypography, while "ar" gets ArabicGamesTypography on any device.
    val isTablet = LocalContext.current.isTablet()
    CompositionLocalProvider(
        LocalTypography provides createTypography(
            language,
            isTablet = isTablet
        ),
        localLightImages provides GamesStaticLightImages(),
        localDarkImages provides GamesStaticDarkImages(),
        LocalAppMode provides mode,
        LocalThemeConfig provides themeConfig,
        LocalViewProvider provides GamesViewProviderImpl(),
        LocalViewModelFactory provides GamesViewModelFactory()
    ) {
        // LocalViewProvider is read inside the provider's lambda, so it resolves to the
        // GamesViewProviderImpl supplied just above rather than to any outer value.
        LocalViewProvider.current.provideStyle(null, "default", false, false) {
            content.invoke()
        }
    }
}

/**
 * Maps a language code to its typography, for example "ja" gives JapaneseGamesTypography. Only
 * exact codes match, so "zh-TW" or a null language falls through to the Latin styles. The tablet
 * flag only affects the Latin fallback; "zh" uses ChineseGamesTypography whatever the device.
 */
fun createTypography(language: String?, isTablet: Boolean = false): TypographyStyles =
    when (language) {
        "ar" -> ArabicGamesTypography()
        "zh" -> ChineseGamesTypography()
        "ru" -> RussianGamesTypography()
        "hi" -> HindiGamesTypography()
        "ja" -> JapaneseGamesTypography()
        "ko" -> KoreanGamesTypography()
        else -> if (isTablet) TabletLatinGamesTypography() else LatinGamesTypography()
    }
