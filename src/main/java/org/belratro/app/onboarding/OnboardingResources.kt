/*
 * Gathers onboarding's string, animation and container view ids in one object, and these are of
 * different resource types. The Error_ and merge entries are strings, enterAnim and exitAnim are
 * the platform fades, and favouritesContainerId and notificationsContainer are view ids.
 */
package org.belratro.app.onboarding

/**
 * Onboarding's texts, animations and containers.
 */
object OnboardingResources {
    val Error_Account: Int = R.string.belratro_error_account
    val Error_Authentication: Int = R.string.belratro_error_authentication
    val Error_General: Int = R.string.belratro_error_general
    val Error_Password: Int = R.string.belratro_error_password
    val Unconfirmed_Email: Int = R.string.belratro_unconfirmed_email
    val accountExistsError: Int = R.string.belratro_account_exists_error
    val emptyInputError: Int = R.string.belratro_empty_input_error
    /**
     * Taken from android.R, so the fade comes from the platform rather than from this module's
     * resources.
     */
    val enterAnim: Int = android.R.anim.fade_in
    val errorMessage: Int = R.string.belratro_error_message
    val exitAnim: Int = android.R.anim.fade_out
    val facebookTermsOfPolicy: Int = R.string.belratro_facebook_terms_of_policy
    /**
     * A view id, not a string, like notificationsContainer below.
     */
    val favouritesContainerId: Int = R.id.onboarding_favourites_container
    /**
     * Same string id as OnboardingResources2.genericError.
     */
    val genericError: Int = R.string.belratro_generic_error
    val googleTermsOfPolicy: Int = R.string.belratro_google_terms_of_policy
    val mergeSubtitleFacebook: Int = R.string.belratro_merge_subtitle_facebook
    val mergeSubtitleGoogle: Int = R.string.belratro_merge_subtitle_google
    val mergeSubtitleSite: Int = R.string.belratro_merge_subtitle_site
    val mergeTitleFacebook: Int = R.string.belratro_merge_title_facebook
    val mergeTitleGoogle: Int = R.string.belratro_merge_title_google
    val mergeTitleSite: Int = R.string.belratro_merge_title_site
    val notificationsContainer: Int = R.id.onboarding_notifications_container
}
