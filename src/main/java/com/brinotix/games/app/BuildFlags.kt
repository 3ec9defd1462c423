/*
 * Build type and flavour as constants; with these values isRelease() returns false and
 * isProduction() returns true.
 */
package com.brinotix.games.app

/**
 * The build's type and flavour, which the Gradle build gave as BuildConfig: this build is the debug type of the
 * production flavour.
 */
object BuildFlags {
    const val BUILD_TYPE = "debug"
    const val FLAVOR = "production"

    @JvmStatic
    fun isRelease(): Boolean = BUILD_TYPE == "release"

    @JvmStatic
    fun isProduction(): Boolean = FLAVOR == "production"
}
