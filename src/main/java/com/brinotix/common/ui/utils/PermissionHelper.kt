/*
 * Checks the camera and microphone grants, lists those two permissions for a request, and opens
 * this app's system settings page so the user can grant them by hand.
 */
package com.brinotix.common.ui.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat

object PermissionHelper {
    private fun hasPermission(ctx: Context, perm: String): Boolean =
            ContextCompat.checkSelfPermission(ctx, perm) == PackageManager.PERMISSION_GRANTED

    fun openAppSettings(ctx: Context) {
        val intent =
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // A package URI with this app's name selects its own details page.
                    data = Uri.fromParts("package", ctx.packageName, null)
                    // Starting an activity from a context that is not an activity requires a new
                    // task.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
        ctx.startActivity(intent)
    }

    fun getRequiredPermissions(): Array<String> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            } else {
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            }

    fun getCameraMicPermissionState(ctx: Context): PermissionResult {
        val cameraGranted = hasPermission(ctx, Manifest.permission.CAMERA)
        val micGranted = hasPermission(ctx, Manifest.permission.RECORD_AUDIO)
        // The result is AllGranted only when both permissions are granted. If either is missing it
        // is Denied, with no detail on which one.
        return if (cameraGranted && micGranted) PermissionResult.AllGranted
        else PermissionResult.Denied
    }
}
