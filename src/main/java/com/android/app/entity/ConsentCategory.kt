/*
 * Two consent categories, each paired with a lowercase string id.
 */
package com.android.app.entity

enum class ConsentCategory(val id: String) {
    Default("default"),
    Commercial("commercial")
}
