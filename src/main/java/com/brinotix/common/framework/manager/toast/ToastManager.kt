/*
 * Holds at most one pending toast in a StateFlow that UI code can collect. showToast replaces
 * whatever is current, and clear resets it to null.
 */
package com.brinotix.common.framework.manager.toast

import com.android.coreui.modelnew.items.ToastItemModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
class ToastManager @Inject constructor() {

    private val mutableToast = MutableStateFlow<ToastItemModel?>(null)

    val toast: StateFlow<ToastItemModel?> = mutableToast

    fun clear() {
        mutableToast.value = null
    }

    /**
     * StateFlow ignores a value equal to the current one, so showing an equal model again emits
     * nothing.
     */
    fun showToast(toast: ToastItemModel) {
        mutableToast.value = toast
    }
}
