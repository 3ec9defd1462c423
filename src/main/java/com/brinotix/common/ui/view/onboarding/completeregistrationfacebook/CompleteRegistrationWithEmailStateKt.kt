/*
 * Derived flags. The button follows email validity. An error shows only for a non-null, invalid
 * email, so an untouched field shows none.
 */
package com.brinotix.common.ui.view.onboarding.completeregistrationfacebook

import com.brinotix.common.ui.ext.isEmailValid

fun CompleteRegistrationWithEmailState.buttonEnabled(): Boolean =
    isEmailValid()

fun CompleteRegistrationWithEmailState.showEmailError(): Boolean =
    email != null && !isEmailValid()

fun CompleteRegistrationWithEmailState.isEmailValid(): Boolean =
    email.isEmailValid()
