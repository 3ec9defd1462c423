/*
 * Describes the top navigation section, which is always placed at SectionPosition.TopPosition and
 * can carry an optional logo and light and dark emblem images. Every constructor argument except
 * title has a default, so a caller can build one from a title alone. The companion holds the type
 * strings and a factory for the onboarding variant, whose only possible item is a skip button.
 */
package com.android.coreui.modelnew.sections

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.ConfigurableImageUrl
import com.android.app.entity.TemplateType
import com.android.coreui.model.LinkModel
import com.android.coreui.model.SectionPosition
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.LinkItem

/**
 * The position argument to SectionModel is fixed, so callers cannot place this section anywhere
 * but the top.
 */
class TopNavigationSection(
    override val layout: OlySectionLayout = OlySectionLayout.TopNavigationSectionLayout,
    override val style: String = "default",
    override val title: String,
    override val marginModel: TopBottomPair = TopBottomPair(),
    override val items: List<LinkItem> = emptyList(),
    override val analytics: Map<String, AnalyticsEvent4> = mapOf(),
    val logo: String? = null,
    val lightEmblem: ConfigurableImageUrl? = null,
    val darkEmblem: ConfigurableImageUrl? = null,

    ) : SectionModel(
    type = TOP_NAVIGATION_MODULE,
    layout = layout,
    analytics = analytics,
    style = style,
    title = title,
    marginModel = marginModel,
    items = emptyList(),
    position = SectionPosition.TopPosition,
) {

    companion object {
        const val TOP_NAVIGATION_MODULE: String = "TopNavigationModule"

        const val TOP_NAVIGATION_FROM_MENU_MODULE: String = "TopNavigationFromMenuModule"

        /**
         * Builds a section with the onboarding layout and an empty title. When canSkip is false
         * the item list is empty. When it is true, the list holds exactly one button-style link
         * whose title is skipLabel.
         */
        fun createOnboardingSection(canSkip: Boolean, skipLabel: String): TopNavigationSection {

            val layout = OlySectionLayout.TopNavigationOnBoardingSectionLayout
            val items = buildList<LinkItem> {

                // The skip link uses id "skip" and the INTERNAL_SKIP template value, with no
                // image.
                if (canSkip) {
                    add(
                        LinkItem(
                            layout = OlyItemLayout.ButtonTextItem,
                            title = skipLabel,
                            imageUrl = null,
                            link = LinkModel(TemplateType.INTERNAL_SKIP.value),
                            id = "skip",
                            icon = "",
                            remoteIcon = null
                        )
                    )
                }
            }

            // Style, margins, analytics, logo and emblems take their constructor defaults, so
            // style is "default" and the three images are null.
            return TopNavigationSection(
                layout = layout,
                title = "",
                items = items,
            )

        }
    }
}
