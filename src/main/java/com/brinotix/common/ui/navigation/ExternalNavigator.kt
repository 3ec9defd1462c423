package com.brinotix.common.ui.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.brinotix.common.framework.manager.ActivityTracker
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Leaves the app's own navigation: opens URLs and files in other apps, shares text, and finishes or
 * restarts the current activity.
 */
@Singleton
class ExternalNavigator @Inject constructor(
    @ApplicationContext private val context: Context,
    private val activityTracker: ActivityTracker,
) {

    fun openUrl(url: String?) {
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
        val uri = FileProvider.getUriForFile(context, "$applicationId.provider", file)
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
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(launch)
        activityTracker.getCurrentActivity()?.finishAffinity()
    }

    private fun start(intent: Intent) {
        val activity: Activity? = activityTracker.getCurrentActivity()
        if (activity != null) {
            activity.startActivity(intent)
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
