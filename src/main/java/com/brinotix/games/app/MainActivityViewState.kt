/*
 * Main screen state that collectors in this package change one field at a time through copy. Both
 * dialog fields start as null.
 */
package com.brinotix.games.app

import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.items.DialogItemModel
import com.android.coreui.modelnew.items.ToastItemModel

data class MainActivityViewState(
    val config: ConfigModel = ConfigModel.DEFAULT,
    val emergencyDialog: DialogItemModel? = null,
    val toastDialog: ToastItemModel? = null
)
