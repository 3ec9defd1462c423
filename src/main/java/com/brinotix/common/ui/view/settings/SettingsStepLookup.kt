package com.brinotix.common.ui.view.settings

/** Returns the [SettingsStep] object whose route matches this string, or null if none does. */
fun String?.findStepByRoute(): SettingsStep? =
    SettingsStep::class.sealedSubclasses.firstNotNullOfOrNull { sub ->
        sub.objectInstance?.takeIf { it.route == this }
    }
