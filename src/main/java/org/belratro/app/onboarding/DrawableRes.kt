/*
 * Collects the drawable ids that onboarding code refers to. ruleFulfilled and ruleNotFulfilled are
 * the two icon choices for a password rule, and facebookIcon and googleIcon belong to the two
 * sign-in providers.
 */
package org.belratro.app.onboarding

/**
 * Onboarding's icons: the sign-in providers', the loading indicator's and the password rules'.
 */
object DrawableRes {
    val facebookIcon: Int = R.drawable.belratro_onboarding_facebook_icon
    val googleIcon: Int = R.drawable.belratro_onboarding_google_icon
    val loadingIndicatorIcon: Int = R.drawable.belratro_onboarding_loading_indicator_icon
    val loadingIndicatorSubtitle: Int = R.drawable.belratro_onboarding_loading_indicator_subtitle
    val ruleFulfilled: Int = R.drawable.belratro_onboarding_rule_fulfilled
    val ruleNotFulfilled: Int = R.drawable.belratro_onboarding_rule_not_fulfilled
}
