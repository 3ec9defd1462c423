/*
 * Parcelable login state: logged in, logged out, or still pending.
 */
package com.priritra.olympics.results.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class UserLoggedInType: Parcelable {
    LOGGED_IN,
    LOGGED_OUT,
    PENDING
}
