/*
 * Requests one runtime permission through Accompanist and reports the outcome through
 * onUserAction. If the permission is granted, it reports Granted. If a rationale is due and a
 * dialog model is present, it shows an alert dialog whose buttons report RationaleDismissed or
 * PermissionRequested. Otherwise it launches the system permission prompt. It never launches the
 * request itself after the rationale; the caller must react to PermissionRequested.
 */
package com.brinotix.common.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.android.app.entity.Variant2
import com.android.componentscore.floating.OlympicAlertDialogItem
import com.android.coreui.modelnew.items.DialogItemModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale

/**
 * Composable that displays a permission request dialog.
 * Calls [onUserAction] when the user takes an action on the rationale dialog or
 * when the permission is granted.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionRequestDialog(
    permission: String,
    dialogItem: DialogItemModel?,
    onUserAction: (Variant2) -> Unit,
) {
    val permissionState = rememberPermissionState(permission)

    if (permissionState.status.isGranted) {
        // The effect is keyed on the granted flag, so Granted is reported once when this branch
        // enters composition, not on every recomposition.
        LaunchedEffect(permissionState.status.isGranted) {
            onUserAction(Variant2.Granted)
        }
    } else {
        if (permissionState.status.shouldShowRationale) {
            // With a null dialogItem, nothing is shown and no action is reported while a rationale
            // is due.
            dialogItem?.let {
                OlympicAlertDialogItem(
                    dialogModel = it,
                    onNegativeClick = { onUserAction(Variant2.RationaleDismissed) },
                    onPositiveClick = { onUserAction(Variant2.PermissionRequested) },
                )
            }
        } else {
            // Launch the system permission request.
            LaunchedEffect(dialogItem) {
                // The effect is keyed on dialogItem, so the prompt is relaunched only when the
                // dialog model changes or this branch re-enters composition.
                permissionState.launchPermissionRequest()
            }
        }
    }
}
