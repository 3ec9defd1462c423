/*
 * Fills the configuration keys of an analytics template from the games flag, language and theme,
 * and drops entries left empty.
 */
package com.brinotix.common.framework.manager.analytics.ext

/**
 * games_configuration has three cases: null removes the key, true gives "olympics_games" and false
 * gives "paralympic_games". An empty language or theme likewise removes its key.
 */
fun Map<String, Any>.withConfigParams(
    isOlympicGames: Boolean? = null,
    languageConf: String = "",
    themeConf: String = ""
): Map<String, Any> {
    return toMutableMap()
        .apply {
            this.replaceAll { k, v ->
                when (k) {
                    "games_configuration" ->
                        if (isOlympicGames == null) ""
                        else {
                            if (isOlympicGames) {
                                "olympics_games"
                            } else {
                                "paralympic_games"
                            }
                        }

                    "language_configuration" -> languageConf

                    "theme_configuration" -> themeConf

                    else -> v
                }
            }
        }
        .filterValues { it != "" }
}
