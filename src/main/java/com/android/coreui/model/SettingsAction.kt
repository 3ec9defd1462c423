package com.android.coreui.model

/**
 * Sealed class representing action events that can be triggered by settings
 */
sealed class SettingsAction(open val name: String) {

    /**
     * Settings action with ID
     */
    abstract class IdentifiedAction(
        open val id: String,
        override val name: String
    ) : SettingsAction(name)


    /**
     * Action for selecting language
     */
    class LanguageAction(
        override val id: String = DEFAULT_ID
    ) : IdentifiedAction(id, "LanguageEnv") {
        /**
         * The name is always "LanguageEnv", so actions built with different ids share one name and
         * differ only by id.
         */
        companion object {
            const val DEFAULT_ID = "language"
        }
    }

    /**
     * Action for changing theme
     */
    object ChangeThemeAction : SettingsAction("ChangeTheme")

    /**
     * Action for saving language
     */
    object SaveLanguageAction : SettingsAction("SaveLanguage")
}
