/*
 * Derives error visibility: true whenever invalidCodeMessage holds non-empty text.
 */
package com.brinotix.common.ui.view.onboarding.verification

val EmailVerificationCodeViewState.showError: Boolean
    get() = invalidCodeMessage.isNullOrEmpty().not()
