/*
 * Prepares paged event lists for display by inserting month-year headers between events from
 * different months. It also gives items a string key built from title and link.
 */
package com.brinotix.common.ui.view.eventsdistributive

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import com.android.app.entity.LanguageEntity
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.items.HeaderAndBodyItem
import com.android.coreui.modelnew.items.OcsEventItemModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun PagingData<BaseItem>.insertTitleSeparators(language: LanguageEntity): PagingData<BaseItem> {
    // Called for every adjacent pair, with before null at the list start. A missing or non-event
    // before gives a null beforeDate, so the first dated event always gets a header.
    return insertSeparators { before, after ->
        val beforeDate = (before as? OcsEventItemModel)?.startDate?.formatMonthYear(language)
        val afterDate = (after as? OcsEventItemModel)?.startDate?.formatMonthYear(language)

        if (afterDate != null && beforeDate != afterDate) HeaderAndBodyItem(
            link = LinkModel(),
            title = afterDate,
            description = ""
        ) else {
            null
        }
    }
}

fun BaseItem.key(): String {
    return "$title+$link"
}

fun String.formatMonthYear(language: LanguageEntity): String {
    val locale = Locale(language.code)
    val date = SimpleDateFormat("yyyy-MM-dd", locale).parse(this)
    // The doubled quote in the pattern yields a literal apostrophe: a localized short month, an
    // apostrophe, then a two-digit year.
    return SimpleDateFormat("MMM''yy", locale).format(date ?: Date())
}
