/*
 * Replaces the AppConstants.ANONYMOUS_ID placeholder with the given id, or with an empty string
 * when the id is null.
 */
package com.android.coreui.usecase

import com.android.app.AppConstants

fun String.replaceAnonymousId(anonymousId: String?): String =
    this.replace(AppConstants.ANONYMOUS_ID.value, anonymousId.orEmpty())
