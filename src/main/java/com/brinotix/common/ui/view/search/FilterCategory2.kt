/*
 * Describes one search filter tab: its value, label translation key and selection flag.
 */
package com.brinotix.common.ui.view.search

class FilterCategory(
    val value: String,
           val labelKey: String,
    val isSelected: Boolean
)
