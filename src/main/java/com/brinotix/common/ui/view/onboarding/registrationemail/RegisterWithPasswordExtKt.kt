/*
 * The button is enabled once the password has at least one character.
 */
package com.brinotix.common.ui.view.onboarding.registrationemail

internal val EmailLoginViewState.buttonEnabled: Boolean get() = password.length > 0
