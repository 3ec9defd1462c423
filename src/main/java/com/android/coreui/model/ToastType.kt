/*
 * Two toast styles with no attached data, declared as InfoType, then ErrorToastStyle.
 */
package com.android.coreui.model

/**
 * How a toast is styled: information or error.
 */
enum class ToastType {
    InfoType,
    ErrorToastStyle,
}
