/*
 * Sets up process-wide services at app start: multidex loading, a separate WebView data directory
 * for secondary processes, Firebase, a Timber tree that forwards logs to Crashlytics, a chained
 * crash handler, Branch and activity tracking. Hilt fills the injected fields during
 * super.onCreate(), so onCreate reads them only after that call. The crash handler reads the two
 * crash loggers only when an exception occurs. onTrimMemory reaches the ad loader through a dagger
 * Lazy, so the loader is created on the first trim if nothing else has asked for it.
 */
package com.brinotix.games.app

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.util.Log
import android.webkit.WebView
import androidx.multidex.MultiDex
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brinotix.common.framework.manager.ActivityTracker
import com.brinotix.common.framework.manager.adv.AdViewLoader
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.sdk.SdkManager
import com.brinotix.common.ui.utils.CrashHandler
import com.brinotix.common.ui.utils.CrashLogStore
import dagger.Lazy
import dagger.hilt.android.HiltAndroidApp
import io.branch.referral.Branch
import javax.inject.Inject
import timber.log.Timber

@HiltAndroidApp
open class GamesApp : HiltBaseApplication() {

    @Inject
    lateinit var analyticsManager: Lazy<AnalyticsManager>

    @Inject
    lateinit var sdkManager: Lazy<SdkManager>

    @Inject
    lateinit var advManager: Lazy<AdViewLoader>

    @Inject
    lateinit var currentActivityProvider: ActivityTracker

    @Inject
    lateinit var uncaughtErrorLogger: CrashLogStore

    @Inject
    lateinit var firebaseUncaughtExceptionLogger: CrashHandler

    private fun initBranch() {
        if (!BuildFlags.isProduction()) {
            Branch.enableLogging()
        }
        Branch.getAutoInstance(this)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // MultiDex must install here, before onCreate and before any class from a secondary dex
        // file is loaded.
        MultiDex.install(this)
    }

    /**
     * Scans the running processes for the entry whose pid equals this process's pid and returns
     * its name, or null when no entry matches.
     */
    open fun getCurrentProcessName(context: Context): String? {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        manager.runningAppProcesses.forEach { processInfo ->
            if (processInfo.pid == Process.myPid()) {
                return processInfo.processName
            }
        }
        return null
    }

    override fun onCreate() {
        super.onCreate()

        // Secondary processes get their own WebView data directory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getCurrentProcessName(this)
            // The main process is named after the package, so only secondary processes get a
            // suffix, and setDataDirectorySuffix has to run before any WebView is used in this
            // process.
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName ?: "")
            }
        }

        FirebaseApp.initializeApp(this)
        // Planted after FirebaseApp is initialised because the tree calls
        // FirebaseCrashlytics.getInstance() on every log it keeps.
        Timber.plant(CrashlyticsTree())
        // The handler runs the local crash store first and the Crashlytics report second for every
        // uncaught exception, then hands over to any previously installed default handler, or
        // ends the process when there is none.
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            uncaughtErrorLogger.saveCrash(thread, e)
            firebaseUncaughtExceptionLogger.reportCrash(thread, e)
            if (previousHandler != null) {
                previousHandler.uncaughtException(thread, e)
            } else {
                Process.killProcess(Process.myPid())
            }
        }

        WebView.setWebContentsDebuggingEnabled(!BuildFlags.isRelease())

        initBranch()

        registerActivityLifecycleCallbacks(currentActivityProvider)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        advManager.get().clearCache()
    }

    private class CrashlyticsTree : Timber.Tree() {
        override fun log(
            priority: Int,
            tag: String?,
            message: String,
            t: Throwable?,
        ) {
            // Verbose and debug lines are dropped, and only an error carrying a throwable becomes
            // a recorded exception, without its message. Everything else, including Timber.w(e,
            // "x"), sends only "x" as a Crashlytics log line and discards the throwable.
            if (priority == Log.VERBOSE || priority == Log.DEBUG) {
                return
            }

            if (t != null && priority == Log.ERROR) {
                FirebaseCrashlytics.getInstance()
                    .recordException(t)
            } else {
                FirebaseCrashlytics.getInstance()
                    .log(message)
            }
        }
    }
}
