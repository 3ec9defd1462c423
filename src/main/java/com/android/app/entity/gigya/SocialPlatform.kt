/*
 * Models sign-in platforms as a sealed set of singletons, each with a lowercase name. Two
 * companion lookups turn strings back into those singletons and return null for anything else.
 */
package com.android.app.entity.gigya

sealed class SocialPlatform(open val name: String) {

    object FacebookPlatform : SocialPlatform("facebook")

    object GooglePlatform : SocialPlatform("google")

    object SitePlatform : SocialPlatform("site")

    object NoPlatform : SocialPlatform("no_platform")

    companion object {
        /**
         * The incoming spelling "googleplus" maps to GooglePlatform even though that platform's
         * own name is "google".
         */
        fun extractSocialPlatformFromGigya(platform: String): SocialPlatform? = when (platform) {
            "googleplus" -> GooglePlatform
            "site" -> SitePlatform
            "facebook" -> FacebookPlatform
            else -> null
        }

        // Matches the given value against each platform's own name.
        fun lookupPlatform(platform: String): SocialPlatform? = when (platform) {
            // NoPlatform is never matched here, so "no_platform" yields null.
            FacebookPlatform.name -> FacebookPlatform
            GooglePlatform.name -> GooglePlatform
            SitePlatform.name -> SitePlatform
            else -> null
        }
    }
}
