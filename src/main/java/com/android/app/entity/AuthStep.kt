/*
 * Sealed set of singleton onboarding authentication steps, each fixing a navigation route, a
 * screen id, an analytics screen id and whether going back is allowed. The constructor hands all
 * four values straight to OnBoardingStep and overrides its properties with them. canGoBack
 * defaults to true, so only the steps that pass false block back navigation.
 */
package com.android.app.entity

import androidx.annotation.Keep

@Keep
sealed class AuthStep constructor(
    override val route: String, override val screenId: String,
    override val analyticsScreenId: String, override val canGoBack: Boolean = true
) : OnBoardingStep(route, screenId, analyticsScreenId, canGoBack) {

    @Keep
    object CheckEmail : AuthStep("checkEmail", "sign-in-email", "OnBoarding_InsertEmail")

    @Keep
    object EmailLogin : AuthStep("emailLogin", "email-login-screen", "OnBoarding_InsertEmail")

    @Keep
    object EmailVerificationCode : AuthStep("emailVerificationCode", "email-verification-code", "OnBoarding_AccountVerification", false)

    @Keep
    object CountryBasedPrivacyPolicy : AuthStep("countryBasedPrivacyPolicy", "country-consents", "OnBoarding_PlaceOfResidence", false)

    /**
     * Route and screen id are empty, so only the analytics id tells this step apart; MergeAccount
     * and GranularConsent follow the same pattern.
     */
    @Keep
    object CreatePassword : AuthStep("", "", "OnBoarding_CreatePassword")

    @Keep
    object RegisterWithPassword : AuthStep("registerWithPassword", "create-password", "OnBoarding_InsertPassword")

    @Keep
    object ResendPasswordConfirmation : AuthStep("resetPasswordConfirmation", "resend-forgot-password", "OnBoarding_ResendPassword")

    @Keep
    object LoginProviderSelection : AuthStep("loginProviderSelection", "sign-in-options", "OnBoarding_SignInOptions")

    @Keep
    object ForgetPassword : AuthStep("forgetPassword", "forgot-password", "OnBoarding_ForgotPassword")

    /**
     * The analytics screen id is empty here and for the two email steps below.
     */
    @Keep
    object SocialUserRegistration : AuthStep("socialUserRegistration", "social-user-registration", "")

    /*Email flows*/
    @Keep
    object CompleteRegistrationWithEmail : AuthStep("emailRegistration", "email-registration-screen", "")

    @Keep
    object EmailMergeWithProvider : AuthStep("emailMergeWithProvider", "email-merge-screen", "")

    @Keep
    object MergeAccount : AuthStep("", "", "OnBoarding_MergeAccount")

    @Keep
    object GranularConsent : AuthStep("", "", "OnBoarding_GranularConsent")

    /**
     * One id serves as both screen and analytics id, and going back is blocked.
     */
    @Keep
    object SettingsFavouritesNotifications :
        AuthStep("settingsFavouritesNotifications", "Settings_FavouritesNotifications", "Settings_FavouritesNotifications", false)
}
