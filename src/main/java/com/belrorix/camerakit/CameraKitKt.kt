/*
 * Builds a session builder with default application info, empty session defaults, an empty
 * environment callback, the global registrations and the application context. If an extension
 * registry is available, it can replace the builder with a wrapped one. A separate check reports
 * whether a GL ES 3.0 context can be created.
 */
package com.belrorix.camerakit

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.belrorix.camerakit.common.Consumers
import com.belrorix.camerakit.extension.Extension
import com.belrorix.camerakit.internal.ApplicationInfo
import com.belrorix.camerakit.internal.CameraKitGlobals
import com.belrorix.camerakit.internal.DefaultSessionBuilder
import com.belrorix.camerakit.internal.GlesContext
import com.belrorix.camerakit.internal.GlesContextOptions
import com.belrorix.camerakit.internal.GlesException
import com.belrorix.camerakit.internal.GlesVersion
import com.belrorix.camerakit.internal.Logger2
import com.belrorix.camerakit.internal.SessionDefaults

/**
 * Leaves the lifecycle owner to its default, which is the context itself when it is a
 * LifecycleOwner (such as an activity) and null otherwise.
 */
fun createSession(context: Context): CameraKitSession.Builder = createSessionWithLifecycle(context)

fun createSessionWithLifecycle(
    context: Context,
    lifecycleOwner: LifecycleOwner? = context as? LifecycleOwner
): CameraKitSession.Builder {
    val builder = DefaultSessionBuilder()
    // result starts as the plain builder and is returned unchanged when no extension registry
    // exists.
    var result: CameraKitSession.Builder = builder
    val applicationInfo = ApplicationInfo.DEFAULT
    builder.applicationInfo = applicationInfo
    builder.defaultApplicationInfo = applicationInfo
    builder.defaults = SessionDefaults()
    builder.environment.callback = Consumers.empty()
    builder.registrations = CameraKitGlobals.registrations
    // Both context fields get the application context, not the passed context, which by default
    // only supplies the lifecycle owner.
    val applicationContext = context.applicationContext
    builder.applicationContext = applicationContext
    builder.context = applicationContext
    builder.environment.lifecycleOwner = lifecycleOwner
    val registry = Extension.Registry.getOrNull()
    builder.extensionRegistry = registry
    if (registry != null) {
        // The key passed to extend is normalized so it is the same with or without kotlin-reflect:
        // "class com.belrorix.camerakit.CameraKitSession$Builder (Kotlin reflection is not
        // available)" becomes "class com.belrorix.camerakit.CameraKitSession.Builder".
        Logger2.INSTANCE.log("DefaultSession", "Applying extensions with $registry")
        // Extensions may wrap the builder; the wrapped one is returned to the caller.
        val point = registry.extend(
            result,
            CameraKitSession.Builder::class.toString()
                .replace(" (Kotlin reflection is not available)", "")
                .replace("$", "."),
            null
        )
        // The point is closed, then its value is cast to Builder, and a value of any other type
        // throws ClassCastException.
        point.close()
        result = point.value as CameraKitSession.Builder
    }
    return result
}

/**
 * Basic pre-configuration check that considers GL ES 3.0 to be enough for approval.
 */
fun canAssembleApplication(context: Context): Boolean {
    val glesVersion = GlesVersion.GLES30
    var supported = false
    try {
        // The context is created and closed at once, only to probe support; only GlesException
        // counts as unsupported, and any other exception reaches the caller.
        GlesContext(glesVersion, GlesContextOptions()).close()
        supported = true
    } catch (e: GlesException) {
        // The required GL ES version is not available.
    }
    return supported
}
