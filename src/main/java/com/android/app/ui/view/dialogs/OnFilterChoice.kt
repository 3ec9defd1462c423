/*
 * Contract for reporting a chosen filter by id, label and value.
 */
package com.android.app.ui.view.dialogs

interface OnFilterChoice {
    fun onFilterChoice(filterId: String, filterLabel: String, filterValue: String)
}
