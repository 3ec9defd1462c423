/*
 * Module-internal; appends -videoList, turning abc into abc-videoList.
 */
package com.android.app.entity.gigya

internal fun String.asOidParameter(): String {
    return "$this-videoList"
}
