/*
 * Sealed with object cases, so each action is one shared instance and a when over them needs no
 * else.
 */
package com.android.app.entity

/**
 * Actions the user takes on the notification settings screen: reload its content, go back, or
 * finish the hosting activity.
 */
sealed class UserActions {
    object Reload : UserActions()
    object Back : UserActions()
    object Finish : UserActions()
}
