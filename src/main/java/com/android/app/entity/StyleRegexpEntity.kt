/*
 * Pairs a style-matching pattern with navigation-bar colours, a background image and a logo. Each
 * read of styleRegex compiles a new Regex after stripping backslashes, so a stored pattern a\.b
 * compiles as a.b, where the dot matches any character.
 */
package com.android.app.entity

data class StyleRegexpEntity(
    private val styleRegexpMatch: String,
    val navBackgroundImage: String,
    val navBackgroundColor: String,
    val navFrontColor: String,
    val topNavigationBarLogo: String,
) {

    // Backslashes are stripped from the configured pattern before compiling it
    val styleRegex get(): Regex = Regex(styleRegexpMatch.replace("\\", ""))

    /**
     * Copies every field, including the private pattern.
     */
    fun copy() = StyleRegexpEntity(
        styleRegexpMatch = styleRegexpMatch,
        navBackgroundImage = navBackgroundImage,
        navBackgroundColor = navBackgroundColor,
        navFrontColor = navFrontColor,
        topNavigationBarLogo = topNavigationBarLogo,
    )
}
