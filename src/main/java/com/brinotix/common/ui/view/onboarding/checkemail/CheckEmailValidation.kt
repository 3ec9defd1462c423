/*
 * Lets a view state report whether its possibly null email is valid.
 */
package com.brinotix.common.ui.view.onboarding.checkemail

import com.brinotix.common.ui.ext.isEmailValid

fun CheckEmailViewStateF2F.isEmailValid(): Boolean {
    return email.isEmailValid()
}
