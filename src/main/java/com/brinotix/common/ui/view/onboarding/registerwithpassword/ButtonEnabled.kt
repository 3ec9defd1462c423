/*
 * Submit button is enabled once every rule has isRequired set; empty rule lists also enable it.
 */
package com.brinotix.common.ui.view.onboarding.registerwithpassword

val RegisterWithPasswordViewState.buttonEnabled: Boolean
    get() = rules.all { it.isRequired }
