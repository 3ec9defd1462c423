/*
 * Builds the running Version by passing VersionFactory.create an internal API version,
 * configuration loaded from the application context on the default schedulers, the current SDK
 * environment and the extension registry lookup.
 */
package com.belrorix.camerakit

import android.content.Context
import com.belrorix.camerakit.extension.Extension
import com.belrorix.camerakit.internal.CameraKitConfigLoader
import com.belrorix.camerakit.internal.ConfigDefaults
import com.belrorix.camerakit.internal.DefaultSchedulers
import com.belrorix.camerakit.internal.InternalApiVersion
import com.belrorix.camerakit.internal.SdkEnvironment
import com.belrorix.camerakit.internal.VersionFactory
import java.io.IOException

object VersionLoader {
    @JvmStatic
    val sdkVersion: Int = 321

    /**
     * Callers must handle the IOException this method declares; the returned Version is whatever
     * VersionFactory.create produces from the four gathered inputs.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun loadVersion(context: Context): Version {
        val applicationContext = context.applicationContext
        val extensionRegistry = Extension.Registry.getOrNull()
        val internalApiVersion = InternalApiVersion()
        val configDefaults = ConfigDefaults.instance
        return VersionFactory.create(
            internalApiVersion,
            CameraKitConfigLoader.load(applicationContext, null, DefaultSchedulers.instance),
            SdkEnvironment.current(),
            extensionRegistry
        )
    }
}
