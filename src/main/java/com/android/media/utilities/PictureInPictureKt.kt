/*
 * Decides whether the app may enter picture-in-picture. The media state must exist and must not be
 * casting or podcast content, the device must report the picture-in-picture feature, and the
 * picture-in-picture app op must be allowed for this app's uid and package. The public check
 * combines private helpers, each of which answers one of these conditions.
 */
package com.android.media.utilities

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import com.android.media.model.MediaMetadata
import com.android.media.model.MediaState

private val PIP_ASPECT_NUMERATOR = 16
private val PIP_ASPECT_DENOMINATOR = 9

/**
 * The result is false whenever FlagHolder.isActive() is true. The checks run left to right and
 * stop at the first false, so a null state never queries the package manager or app ops.
 */
fun Context.canEnterPictureInPicture(mediaState: MediaState?): Boolean =
  !FlagHolder.isActive() &&
    mediaState != null &&
    mediaState.canEnterPictureInPicture() &&
    isPictureInPictureSupported() &&
    isPictureInPictureEnabled()

fun Activity.updatePictureInPictureActions(isPlaying: Boolean) {
    // Currently a no-op.
}

private fun MediaState.canEnterPictureInPicture(): Boolean {
    return castingMode is MediaState.CastingMode.NotCasting &&
    mediaMetadata !is MediaMetadata.Podcast
}

private fun Context.isPictureInPictureEnabled(): Boolean {
    val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    // API 29 and above uses unsafeCheckOpNoThrow, and API 26 to 28 uses checkOpNoThrow. Below API
    // 26 the op is not queried and the result is true.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        appOps.unsafeCheckOpNoThrow(
            AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
            Process.myUid(),
            packageName
        ) == AppOpsManager.MODE_ALLOWED
    } else {
        Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
        appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
            Process.myUid(),
            packageName
        ) == AppOpsManager.MODE_ALLOWED
    }
}

private fun Context.isPictureInPictureSupported(): Boolean =
    packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
