package com.ixsafen.blazesdk.extentions

import android.app.ActivityManager
import android.app.Application
import android.content.Context

/** True when the system reports a low-RAM device; the presets then animate thumbnails less. */
fun Application.isLowEndDevice(): Boolean =
    (getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.isLowRamDevice == true
