/*
 * The submit button is enabled once any password text exists; the email is not checked.
 */
package com.brinotix.common.ui.view.onboarding.loginwithemail

fun LoginWithEmailViewState.buttonEnabled() = password.isNotEmpty()
