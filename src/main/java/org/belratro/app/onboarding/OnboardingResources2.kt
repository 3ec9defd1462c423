/*
 * Holds a second set of onboarding string ids. They cover code verification, country and email
 * validation, the favourites tabs, password reset and its requirements, the loading indicator,
 * merge prompts and retry actions. Every entry is a plain Int resource id, so callers resolve it
 * through a Context or Resources before showing it.
 */
package org.belratro.app.onboarding

/**
 * Onboarding's texts.
 */
object OnboardingResources2 {
    val codeRejectedError: Int = R.string.belratro_code_rejected_error
    val countryRequiredMessage: Int = R.string.belratro_country_required_message
    val email_access_login: Int = R.string.belratro_email_access_login
    val email_error_invalid: Int = R.string.belratro_email_error_invalid
    /**
     * Each favourites tab has a label and a title (athletes, sports and team), matching the three
     * tabs AccountSetupNavigation switches between.
     */
    val favouritesAthletesLabel: Int = R.string.belratro_favourites_athletes_label
    val favouritesAthletesTitle: Int = R.string.belratro_favourites_athletes_title
    val favouritesSportsLabel: Int = R.string.belratro_favourites_sports_label
    val favouritesSportsTitle: Int = R.string.belratro_favourites_sports_title
    val favouritesTeamLabel: Int = R.string.belratro_favourites_team_label
    val favouritesTeamTitle: Int = R.string.belratro_favourites_team_title
    val favouritesValidationMessage: Int = R.string.belratro_favourites_validation_message
    val forgotPasswordTitle: Int = R.string.belratro_forgot_password_title
    /**
     * Points to the same string as OnboardingResources.genericError, so either one can be used.
     */
    val genericError: Int = R.string.belratro_generic_error
    val invalidCodeError: Int = R.string.belratro_invalid_code_error
    val loadingIndicatorLabel: Int = R.string.belratro_loading_indicator_label
    val loadingIndicatorTitle: Int = R.string.belratro_loading_indicator_title
    val merge_flow_description: Int = R.string.belratro_merge_flow_description
    val merge_flow_message_title: Int = R.string.belratro_merge_flow_message_title
    val merge_flow_provider_site: Int = R.string.belratro_merge_flow_provider_site
    val merge_flow_provider_social: Int = R.string.belratro_merge_flow_provider_social
    val passwordRequirementsFormat: Int = R.string.belratro_password_requirements_format
    val resendFailedError: Int = R.string.belratro_resend_failed_error
    val resendSuccessMessage: Int = R.string.belratro_resend_success_message
    val retryAction: Int = R.string.belratro_retry_action
    val retryLabel: Int = R.string.belratro_retry_label
    val verifyFailedError: Int = R.string.belratro_verify_failed_error
}
