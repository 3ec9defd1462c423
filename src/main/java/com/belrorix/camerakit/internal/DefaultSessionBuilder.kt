/*
 * Records a session's settings through chained with-calls and makes one DefaultSession from them
 * in build. The with-methods only store values, so order matters only where calls overwrite each
 * other: the last api token, error handler or view stub wins. Every lateinit field must be set
 * before build, which reads them. Build then attaches the processors, adds the session to the
 * shared registrations, ties it to the lifecycle owner if one is set, and passes it to the
 * callback.
 */
package com.belrorix.camerakit.internal

import android.content.Context
import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner
import com.belrorix.camerakit.BufferProcessor
import com.belrorix.camerakit.CameraKitSession
import com.belrorix.camerakit.ImageProcessor
import com.belrorix.camerakit.LocationProvider
import com.belrorix.camerakit.MediaPicker
import com.belrorix.camerakit.ProcessorAttacher
import com.belrorix.camerakit.PromptController
import com.belrorix.camerakit.SafeRenderAreaProvider
import com.belrorix.camerakit.UserProvider
import com.belrorix.camerakit.common.Consumer
import com.belrorix.camerakit.extension.Extension
import com.belrorix.camerakit.lenses.LensesComponent

/**
 * The builder that [com.belrorix.camerakit.createSession] hands out: it collects the configuration and the
 * [ProcessorAttacher]s, and [build] makes a [DefaultSession] of them.
 */
class DefaultSessionBuilder : CameraKitSession.Builder {

    /** Where the session reports to: [callback] receives the built session; it closes with [lifecycleOwner]. */
    class Environment {
        /**
         * Starts as a no-op, so build can always call it.
         */
        var callback: Consumer<CameraKitSession> = Consumer { }
        var lifecycleOwner: LifecycleOwner? = null
    }

    /**
     * Each withApiToken call replaces it; build fails if it was never set.
     */
    lateinit var applicationInfo: ApplicationInfo
    lateinit var defaultApplicationInfo: ApplicationInfo
    lateinit var defaults: SessionDefaults
    val environment = Environment()
    /**
     * Shared set that every built session joins; the same set is also passed into each
     * DefaultSession.
     */
    lateinit var registrations: MutableSet<CameraKitSession>
    lateinit var applicationContext: Context
    lateinit var context: Context
    var extensionRegistry: Extension.Registry? = null

    /**
     * Insertion-ordered; a repeated key keeps its first position but takes the last value.
     */
    private val options = LinkedHashMap<String, String>()
    private var errorHandler: Consumer<Throwable>? = null
    private var viewStub: ViewStub? = null
    /**
     * Kept in call order, which is the order build attaches them in.
     */
    private val attachers = ArrayList<ProcessorAttacher<*>>()
    private val lensesBuilders = ArrayList<Consumer<LensesComponent.Builder>>()

    @Deprecated("Application ID does not need to be provided anymore.")
    override fun withApplicationId(value: String) = this

    override fun withApiToken(value: String) = apply { applicationInfo = ApplicationInfo(value) }

    override fun withOption(key: String, value: String) = apply { options[key] = value }

    override fun withErrorHandler(errorHandler: Consumer<Throwable>) = apply { this.errorHandler = errorHandler }

    override fun withViewStub(viewStub: ViewStub) = apply { this.viewStub = viewStub }

    /**
     * With withPreview false the stub becomes null, which also drops one set by an earlier
     * withViewStub.
     */
    override fun withPreviewView(viewStub: ViewStub, withPreview: Boolean) = apply { this.viewStub = viewStub.takeIf { withPreview } }

    override fun withImageProcessor(value: ProcessorAttacher<ImageProcessor>) = apply { attachers += value }

    override fun withEffects(value: ProcessorAttacher<PromptController>) = apply { attachers += value }

    override fun withLenses(withBuilder: Consumer<LensesComponent.Builder>) = apply { lensesBuilders += withBuilder }

    override fun withExtension(value: ProcessorAttacher<BufferProcessor>) = apply { attachers += value }

    override fun withMediaPicker(value: ProcessorAttacher<MediaPicker>) = apply { attachers += value }

    override fun withSafeRenderArea(value: ProcessorAttacher<SafeRenderAreaProvider>) = apply { attachers += value }

    override fun withCamera(value: ProcessorAttacher<UserProvider>) = apply { attachers += value }

    override fun withRecorder(value: ProcessorAttacher<LocationProvider>) = apply { attachers += value }

    /**
     * Builds the session; a failure goes to the error handler (the defaults' when none was given) and is thrown.
     */
    override fun build(): CameraKitSession {
        // Chosen before the try, so the catch can report with it.
        val onError = errorHandler ?: defaults.errorHandler
        try {
            // Every withLenses configurator runs on one shared builder, in the order the calls
            // were made.
            val lenses = DefaultLensesComponent.Builder().also { builder -> lensesBuilders.forEach { it.accept(builder) } }
            // toMap copies the options, so later withOption calls on this builder do not reach the
            // built session.
            val session = DefaultSession(applicationInfo, options.toMap(), lenses.build(), viewStub, onError, registrations)
            @Suppress("UNCHECKED_CAST")
            attachers.forEach { session.attach(it as ProcessorAttacher<DefaultSession.Processor>) }
            // Reached only after every attacher has succeeded.
            registrations += session
            environment.lifecycleOwner?.let(session::closeWith)
            environment.callback.accept(session)
            return session
        } catch (e: Exception) {
            // The handler sees the failure first; it is then rethrown to the caller of build.
            onError.accept(e)
            throw e
        }
    }
}
