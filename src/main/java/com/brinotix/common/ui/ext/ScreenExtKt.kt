package com.brinotix.common.ui.ext

import android.content.Context

/** Width of the display in pixels. */
fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

/** Height of the display in pixels. */
fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

/** This pixel size in density-independent pixels, with the context's display density. */
fun Int.pxToDp(context: Context): Int = (this / context.resources.displayMetrics.density).toInt()
