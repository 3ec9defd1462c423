/*
 * Defines the session contract: a Closeable that exposes adjustments, lenses and one processor
 * object combining every feature interface. Each with* method on Builder returns a Builder so
 * calls can be chained before build(). The empty companion object exists so that createSession and
 * newBuilder in SessionBuilderKt can be called as CameraKitSession.createSession and
 * CameraKitSession.newBuilder.
 */
package com.belrorix.camerakit

import android.view.ViewStub
import com.belrorix.camerakit.adjustments.AdjustmentsComponent
import com.belrorix.camerakit.common.Consumer
import com.belrorix.camerakit.lenses.LensesComponent
import java.io.Closeable

interface CameraKitSession : Closeable {

    val adjustments: AdjustmentsComponent

    override fun close()

    /**
     * A single ProcessorSession implements all seven feature interfaces, so one object can be
     * passed wherever any of those features is expected.
     */
    val processor: ProcessorSession

    val lenses: LensesComponent

    /**
     * Builder that collects the configuration and [ProcessorAttacher]-s before building [CameraKitSession].
     */
    interface Builder {

        @Deprecated("Application ID does not need to be provided anymore.")
        fun withApplicationId(value: String): Builder

        fun withApiToken(value: String): Builder

        fun withOption(key: String, value: String) : Builder

        fun withErrorHandler(errorHandler: Consumer<Throwable>): Builder

        fun withViewStub(viewStub :  ViewStub): Builder

        fun withPreviewView(viewStub :  ViewStub, withPreview: Boolean): Builder

        fun withImageProcessor(value: ProcessorAttacher<ImageProcessor>): Builder

        fun withEffects(value: ProcessorAttacher<PromptController>): Builder

        /**
         * Takes a Java-style Consumer; SessionBuilderKt adds an overload that takes a Kotlin
         * receiver lambda.
         */
        fun withLenses(withBuilder: Consumer<LensesComponent.Builder>): Builder

        fun withExtension(value: ProcessorAttacher<BufferProcessor>): Builder

        fun withMediaPicker(value: ProcessorAttacher<MediaPicker>): Builder

        fun withSafeRenderArea(value: ProcessorAttacher<SafeRenderAreaProvider>): Builder

        fun withCamera(value: ProcessorAttacher<UserProvider>): Builder

        fun withRecorder(value: ProcessorAttacher<LocationProvider>): Builder

        fun build(): CameraKitSession
    }

    /**
     * Combined view of all the feature components of a session.
     */
    interface ProcessorSession : ImageProcessor, BufferProcessor, UserProvider, LocationProvider,
        SafeRenderAreaProvider, MediaPicker, PromptController

    /**
     * Kept empty on purpose, as a target for the extension functions.
     */
    companion object
}
