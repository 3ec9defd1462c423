/*
 * Wraps an upstream ConfigEntity flow and adjusts each config before passing it on. For every
 * config it reads the user settings from the repository's preferences source and lets the
 * repository choose the current language. The object emitted is the one received, changed in
 * place, so other holders of it see the new values.
 */
package com.android.app.repository

import com.android.app.entity.ConfigEntity
import com.android.app.entity.GamesMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sets the config's games mode from the stored edition, and its current language from the user's language settings
 * for that games mode.
 */
class SessionLanguageFlow(
    private val upstream: Flow<ConfigEntity>,
    private val repository: AppConfigRepository,
) : Flow<ConfigEntity> {

    override suspend fun collect(collector: FlowCollector<ConfigEntity>) {
        upstream.collect { config ->
            val userSettings = repository.preferencesDataSource.getUserSettings()
            // The session runs in the edition the user switched to (none stored: the config's rule decides).
            config.gamesMode = userSettings.gamesMode
            val isParalympic = config.gamesMode is GamesMode.Paralympic
            val languages = if (isParalympic) config.remoteData.paralympicLanguages else config.remoteData.languages
            // Paralympic mode swaps both the list and which setting leads. For example, Paralympic
            // uses paralympicLanguages with languagesParalympicSetting first and languageSetting
            // as the other argument; any other mode does the reverse.
            val languageSetting = if (isParalympic) userSettings.languagesParalympicSetting else userSettings.languageSetting
            val otherSetting = if (isParalympic) userSettings.languageSetting else userSettings.languagesParalympicSetting
            // A null setting becomes an empty string before it reaches selectLanguage.
            config.remoteData.currentLanguage = repository.selectLanguage(
                languages,
                languageSetting.orEmpty(),
                otherSetting.orEmpty(),
                config.deviceInfo,
            )
            collector.emit(config)
        }
    }
}
