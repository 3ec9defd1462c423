/*
 * Keeps the version name and build number as mutable fields of one injected singleton, which the
 * application assigns; getVersionNumber reads only the name.
 */
package org.belratro.app.configs.version

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's version as the application sets it at start, for the about screen and ad targeting.
 */
@Singleton
class VersionNumberManager @Inject constructor() {
    var versionName: String = ""
    /**
     * Stored here, but getVersionNumber does not read it.
     */
    var buildNumber: String = ""

    /** The app's version as ad requests report it (the version name). */
    fun getVersionNumber(): String = versionName
}
