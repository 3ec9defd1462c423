/*
 * Kotlin-style entry points: a receiver-lambda overload of withLenses, and companion helpers that
 * create a builder from a context and optionally configure and build it.
 */
package com.belrorix.camerakit

import android.content.Context
import androidx.annotation.CheckResult
import androidx.lifecycle.LifecycleOwner
import com.belrorix.camerakit.lenses.LensesComponent

fun CameraKitSession.Builder.withLenses(
    withBuilder: (LensesComponent.Builder).() -> Unit = { }
): CameraKitSession.Builder = withLenses { builder ->
    withBuilder(builder)
}

@CheckResult
fun CameraKitSession.Companion.createSession(
    context: Context,
    builderBlock: (CameraKitSession.Builder).() -> Unit = { }
): CameraKitSession = CameraKitSession.newBuilder(context).apply(builderBlock).build()

/**
 * Passes the context as lifecycle owner when it is one, matching createSessionWithLifecycle's own
 * default.
 */
fun CameraKitSession.Companion.newBuilder(
    context: Context
): CameraKitSession.Builder = createSessionWithLifecycle(context, context as? LifecycleOwner)
