package com.brinotix.common.ui.model

import com.android.coreui.model.LinkModel

/** Tells links apart, e.g. to keep one view model per link on a screen. */
val LinkModel.key: String
    get() = "$template|$href"
