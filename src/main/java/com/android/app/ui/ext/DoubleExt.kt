/*
 * Formats a number to a fixed count of decimals using the default locale; for example,
 * 3.14159.format(2) gives "3.14".
 */
package com.android.app.ui.ext

fun Double.format(digits: Int) = String.format("%.${digits}f", this)

fun Float.format(digits: Int) = String.format("%.${digits}f", this)
