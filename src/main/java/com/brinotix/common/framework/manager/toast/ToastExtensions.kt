/*
 * Shortcuts that build a ToastItemModel from a title and publish it through ToastManager.
 */
package com.brinotix.common.framework.manager.toast

import com.android.coreui.model.ToastType
import com.android.coreui.modelnew.items.ToastItemModel

/**
 * Primary toasts use the error style, so callers get error styling without choosing a ToastType.
 */
fun ToastManager.showPrimaryToast(title: String) {
    showToast(
        ToastItemModel(
            title = title,
            type = ToastType.ErrorToastStyle
        )
    )
}

fun ToastManager.showSecondaryToast(title: String) {
    showToast(
        ToastItemModel(
            title = title,
            type = ToastType.InfoType
        )
    )
}
