/*
 * Pairs the loaded configuration with whether the app was updated.
 */
package com.android.app.ui.model

data class SplashModel(val configModel: ConfigModel, val isAppUpdated: Boolean)
