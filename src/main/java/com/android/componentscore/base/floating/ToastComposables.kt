/*
 * Holds one replaceable composable lambda that shows a toast with fixed text.
 */
package com.android.componentscore.base.floating

import androidx.compose.runtime.Composable
import com.android.coreui.model.DisplayType
import com.android.coreui.model.ToastType

object ToastComposables {
    /**
     * Declared var so callers can swap the content; the default passes ToastType.InfoType and
     * DisplayType.Default.
     */
    var successToastContent: @Composable () -> Unit = {
        showToast(
            text = "This is a success message.",
            toastType = ToastType.InfoType,
            displayType = DisplayType.Default,
        )
    }
}
