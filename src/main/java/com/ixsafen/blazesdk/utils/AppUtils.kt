package com.ixsafen.blazesdk.utils

import android.app.Application

/** The hosting application, handed over by the startup initializer. */
internal object AppUtils {
    @Volatile
    var application: Application? = null
        private set

    fun init(application: Application) {
        this.application = application
    }
}
