/*
 * Calendar button row: it shows the item's description as the button text. The button is enabled
 * only when a date range is given, and enableButton lets callers change that state later.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet

import com.android.app.R
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView

import java.util.Date

import kotlin.jvm.JvmOverloads

class CalendarBtnItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    fun enableButton(enable: Boolean) {
        findViewById<TokyoTextView>(R.id.calendar_btn_tv).isEnabled = enable
    }

    /**
     * A null dateRange disables the button. The range's dates are not used here, only whether a
     * range exists.
     */
    fun renderCalendarBtn(item: ItemModel, dateRange: Pair<Date, Date>?) {
        findViewById<TokyoTextView>(R.id.calendar_btn_tv).text = item.description()
        findViewById<TokyoTextView>(R.id.calendar_btn_tv).isEnabled = dateRange != null
    }

    override fun getFrameLayoutContent(): Int = R.layout.view_item_calendar_btn
}
