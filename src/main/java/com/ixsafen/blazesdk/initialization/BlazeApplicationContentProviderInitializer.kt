package com.ixsafen.blazesdk.initialization

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.Initializer
import com.ixsafen.blazesdk.closed_captions.ClosedCaptionsLambda
import com.ixsafen.blazesdk.datastore.DataStoreHandle
import com.ixsafen.blazesdk.extentions.dispatchOnIO
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.utils.AppUtils

/**
 * Initializes Blaze SDK early by capturing the application context.
 *
 * It is automatically executed via AndroidX App Startup using
 * [androidx.startup.InitializationProvider].
 */
internal class BlazeApplicationContentProviderInitializer : Initializer<Unit> {

    /**
     * Called during application startup to initialize low-level SDK components.
     *
     * This method:
     * - Captures the hosting app's [Application] context
     * - Initializes [DataStoreHandle] for persistent storage access
     * - Initializes [AppUtils]
     *
     * @param context Application context used to resolve the [Application] instance.
     */
    override fun create(context: Context) {
        try {
            // Returns without initializing anything if the application context is not an
            // Application.
            val application = context.applicationContext as? Application ?: return

            // Provide application to the SDK and DataStoreHandle
            BlazeSDK.application = application
            // DataStoreHandle gets the application here, before ProcessLifecycleObserver.onCreate
            // runs DataStoreHandle.initialize.
            DataStoreHandle.application = application
            AppUtils.init(application)

            // Trigger ClosedCaptionsLambda asynchronously
            BlazeSDK.dispatchOnIO { ClosedCaptionsLambda.invoke() }

            // Register activity lifecycle callbacks
            application.registerActivityLifecycleCallbacks(CurrentActivityTracker)

            // Register process lifecycle observer
            ProcessLifecycleOwner.get().lifecycle.addObserver(ProcessLifecycleObserver)

        } catch (e: Exception) {
            // Any startup failure is routed to the SDK's global catcher instead of crashing app
            // startup; later steps in the try block are skipped.
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    /**
     * Declares dependencies this initializer requires.
     *
     * In this case, no other initializers are required, so it returns an empty list.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()
}
