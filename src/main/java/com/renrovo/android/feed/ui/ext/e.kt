package com.renrovo.android.feed.ui.ext

import android.content.Context
import android.util.TypedValue

/** These dp in pixels on [context]'s screen. */
fun Int.e(context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics).toInt()

/** These pixels in dp on [context]'s screen. */
fun Int.c(context: Context): Int = (this / context.resources.displayMetrics.density).toInt()

/** These dp in pixels on [context]'s screen. */
fun Float.toDp(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics)
