/*
 * A bare list model with an empty id and view type zero.
 */
package com.renrovo.android.feed.ui.models

/** The model of a link that no list model carries (a dialog's or a screen's own link). */
class a_2 : b_2() {
    override fun getId(): String = ""

    override fun getItemViewType(): Int = 0
}
