/*
 * Extension that checks the forgot-password state's email with the shared email validator.
 */
package com.brinotix.common.ui.view.onboarding.resetpassword

import com.brinotix.common.ui.ext.isEmailValid

internal fun ForgetPasswordViewState.isEmailValid(): Boolean = email.isEmailValid()
