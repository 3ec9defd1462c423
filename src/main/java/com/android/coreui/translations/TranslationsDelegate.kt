package com.android.coreui.translations

import androidx.lifecycle.ViewModel
import com.android.app.entity.GamesMode
import com.android.coreui.usecase.GetConfigModelUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

/**
 * Exposes the latest config translations through "by" delegation. Collection runs as long as the
 * scope lives.
 */
class TranslationsDelegate(
    scope: CoroutineScope,
    getConfigModel: GetConfigModelUseCase,
) {
    private var translationsHolder: TranslationsProvider? = null

    init {
        scope.launch {
            getConfigModel.getConfigFlow().collect {
                // Each config emission replaces the whole holder. A missing games mode falls back
                // to Olympic.
                translationsHolder = TranslationsProvider(
                    translationsEntity = it.gameData,
                    urls = it.sportData.externalUrls,
                    gamesMode = it.gamesMode ?: GamesMode.Olympic
                )
            }
        }
    }

    operator fun getValue(thisRef: ViewModel?, property: KProperty<*>): TranslationsProvider {
        // Reads made before the first emission get the empty translations instead of failing.
        return translationsHolder ?: TranslationsProvider.empty
    }
}
