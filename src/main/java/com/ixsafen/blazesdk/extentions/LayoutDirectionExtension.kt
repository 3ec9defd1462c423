package com.ixsafen.blazesdk.extentions

import android.content.Context
import android.view.View

/** Whether the context's configuration lays text and views out right to left. */
internal fun Context.isRtl(): Boolean =
    resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

/** Whether this view is laid out right to left. */
internal fun View.isRtl(): Boolean = layoutDirection == View.LAYOUT_DIRECTION_RTL
