package com.android.app.entity

/**
 * Sealed class representing the possible states of the App installation
 */
sealed class InstallationState {

    /**
     * Object representing first installation
     */
    data object FirstInstallation : InstallationState()

    /**
     * Object representing updated to latest version
     */
    data object Updated : InstallationState()

    /**
     * Object representing an installed state
     */
    data object Installed : InstallationState()

    /**
     * Object representing legacy installation
     */
    data object Legacy : InstallationState()
}
