/*
 * Wraps one item as a content-list module section with vertical layout, fixed style, empty title
 * and default margins.
 */
package com.android.coreui.modelnew.sections

import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.BaseItem

/**
 * With VerticalSectionLayout, ModuleSection.hasPadding returns false for this section.
 */
class ContentListSection(
    itemModel: BaseItem
) : ModuleSection(
    type = ModuleSection.CONTENT_LIST_MODULE,
    layout = OlySectionLayout.VerticalSectionLayout,
    style = "default",
    title = "",
    marginModel = TopBottomPair(),
    items = listOf(itemModel)
)
