/*
 * Reports every context as supported, since isSupported unconditionally returns true.
 */
package com.android.media.utilities

import android.content.Context

fun Context.isSupported(): Boolean = true
