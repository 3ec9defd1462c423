/*
 * Finds the first SwitchType entry whose getId() equals this string, else null.
 */
package com.android.app.entity

fun String.findByValue(): SwitchType? {
    return SwitchType.entries.find { it.getId() == this }
}
