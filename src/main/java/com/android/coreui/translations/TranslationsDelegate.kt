/*
 * Property delegate that holds the latest TranslationsProvider built from the config flow.
 * Construction launches a collector in the given scope, and each emitted config replaces the
 * provider. Reads through getValue return that provider, or the shared empty one until the first
 * emission.
 */
package com.android.coreui.translations

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.android.app.entity.GamesMode
import com.android.coreui.usecase.GetConfigModelUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

class TranslationsDelegate(
    scope: CoroutineScope,
    getConfigModel: GetConfigModelUseCase,
) {
    // Snapshot state: a composition that read the translations (LocalTranslations' provider) recomposes with the config's.
    private var translationsHolder: TranslationsProvider? by mutableStateOf(null)

    init {
        // Collection lasts as long as the scope; once the scope is cancelled the last provider
        // stays.
        scope.launch {
            getConfigModel.getConfigFlow().collect {
                translationsHolder = TranslationsProvider(
                    translationsEntity = it.gameData,
                    urls = it.sportData.externalUrls,
                    gamesMode = it.gamesMode ?: GamesMode.Olympic
                )
            }
        }
    }

    /**
     * Both arguments are ignored; the ViewModel? receiver type limits use to properties in a
     * ViewModel or at top level.
     */
    operator fun getValue(thisRef: ViewModel?, property: KProperty<*>): TranslationsProvider {
        return translationsHolder ?: TranslationsProvider.empty
    }
}
