/*
 * All three answers are singleton objects of a sealed class, so a when over NotificationFlow can
 * be exhaustive without an else branch.
 */
package com.android.app.entity

/**
 * The user's answer on the notification onboarding step: finish saves the choice and moves on,
 * next moves on without saving, cancel leaves the flow.
 */
sealed class NotificationFlow {
    object Finish : NotificationFlow()
    object Next : NotificationFlow()
    object Cancel : NotificationFlow()
}
