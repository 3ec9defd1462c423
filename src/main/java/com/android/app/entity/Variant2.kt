/*
 * Closed set of three permission-request states, each a singleton.
 */
package com.android.app.entity

sealed class Variant2 {
    object Granted : Variant2()
    object RationaleDismissed : Variant2()
    object PermissionRequested : Variant2()
}
