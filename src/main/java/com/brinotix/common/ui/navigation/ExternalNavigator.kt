/*
 * Starts intents that leave the app, always through the activity that ActivityTracker reports as
 * current when the call is made, so with no current activity each method returns without starting
 * anything. Most requests are built as intents and handed to start; file sharing and the splash
 * first need that activity as a context, for the content URI and for the package's launch intent.
 */
package com.brinotix.common.ui.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.provider.Settings
import androidx.core.content.FileProvider
import com.brinotix.common.framework.manager.ActivityTracker
import java.io.File

/**
 * Leaves the app's own navigation: opens URLs and files in other apps, shares text, and finishes or
 * restarts the current activity. The app module provides it through its own navigation controller,
 * which extends this class and may open the app's splash activity in [launchSplash].
 */
open class ExternalNavigator(
    private val activityTracker: ActivityTracker,
) {

    /**
     * Read again on each access, so it is null whenever the tracker has no current activity.
     */
    private val context: Context?
        get() = activityTracker.getCurrentActivity()

    fun openUrl(url: String?) {
        // Null and empty URLs are dropped; any other string is parsed as it is and passed to
        // start.
        if (url.isNullOrEmpty()) return
        start(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun shareContent(title: String?, text: String) {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        start(Intent.createChooser(send, title))
    }

    /** [applicationId] names the app's FileProvider authority ("<applicationId>.provider"). */
    fun openFile(file: File, type: String, applicationId: String) {
        // With applicationId "a.b" the authority is "a.b.provider"; getUriForFile throws
        // IllegalArgumentException when no FileProvider with that authority covers the file.
        val uri = FileProvider.getUriForFile(context ?: return, "$applicationId.provider", file)
        val send = Intent(Intent.ACTION_SEND).apply {
            this.type = type
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        start(Intent.createChooser(send, null))
    }

    fun finishActivity() {
        activityTracker.getCurrentActivity()?.finish()
    }

    fun restartApp() {
        // The splash is started first, while the current activity can still serve as its context,
        // and only then does finishAffinity close this task's activities.
        launchSplash()
        activityTracker.getCurrentActivity()?.finishAffinity()
    }

    /** Starts the app's launcher activity in a fresh task. */
    open fun launchSplash() {
        val context = context ?: return
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // CLEAR_TASK together with NEW_TASK empties the task, so pressing back from the launcher
        // activity does not return to the old screens.
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(launch)
    }

    /** Opens the system settings page of this app. */
    fun openAppSettings() {
        val context = context ?: return
        // Builds the URI "package:<packageName>", which the details-settings action reads to pick
        // this app's page.
        start(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
    }

    /** Opens the calendar app's new-event screen filled with the given event. */
    fun addEventToCalendar(title: String, description: String, location: String?, startTime: Long?, endTime: Long?) {
        val insert = Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI).apply {
            putExtra(CalendarContract.Events.TITLE, title)
            putExtra(CalendarContract.Events.DESCRIPTION, description)
            putExtra(CalendarContract.Events.EVENT_LOCATION, location)
            // Each time is added only when it is given, so a null leaves that field to the
            // calendar app.
            startTime?.let { putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it) }
            endTime?.let { putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it) }
        }
        start(insert)
    }

    private fun start(intent: Intent) {
        val activity: Activity? = activityTracker.getCurrentActivity()
        activity?.startActivity(intent)
    }
}
