/*
 * Lets code read preferences, environment and language from any implementer; ConfigModel derives
 * the last two from its configuration.
 */
package com.android.app.ui.model

import com.android.app.entity.AppPreferencesEntity
import com.renrovo.android.feed.entity.h_2
import com.renrovo.android.feed.entity.o

/** What a model knows of the app's setting: the preferences, the environment and the language in use. */
interface EnvProvider {
    val appPreferences: AppPreferencesEntity
    val environment: h_2
    val language: o
}
