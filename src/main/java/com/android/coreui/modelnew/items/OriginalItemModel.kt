/*
 * Models an originals slider item that has a description, an image and optional play and trailer
 * links. Its layout is always OriginalSliderItem and its content type is always "original". The
 * companion builds a default instance from lorem ipsum text, a default link and an image URL made
 * from empty strings.
 */
package com.android.coreui.modelnew.items

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.ConfigurableImageUrl
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout

/**
 * Layout is not a constructor parameter, and the BaseItem arguments are passed by position, so
 * every instance gets the fixed type and slider layout.
 */
class OriginalItemModel(
    override val title: String,
    override val link: LinkModel?,
    val description: String?,
    val image: ConfigurableImageUrl,
    val playHref: String?,
    val trailerHref: String?,
    override val analytics: Map<String, AnalyticsEvent4>
): BaseItem(
    ORIGINAL_TYPE,
    OlyItemLayout.OriginalSliderItem,
    link,
    title,
    analytics
) {

    companion object {
        const val ORIGINAL_TYPE = "original"
        val loremShort: String = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed pellentesque, arcu iaculis posuere pulvinar, enim massa vestibulum urna, a feugiat dolor nisi et libero."
        /**
         * Starts with the full text of loremShort and ends with a trailing space.
         */
        val loremLong: String = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed pellentesque, arcu iaculis posuere pulvinar, enim massa vestibulum urna, a feugiat dolor nisi et libero. Aliquam efficitur tellus felis, vel accumsan purus iaculis at. Fusce rutrum dapibus quam ut gravida. Integer porttitor nibh vel posuere finibus. Donec nibh felis, scelerisque vitae convallis at, eleifend nec mauris. "
        /**
         * Returns the short text as the title and the long text as the description, with no play
         * or trailer link and no analytics.
         */
        fun createDefault(): OriginalItemModel {
            return OriginalItemModel(
                title = this.loremShort,
                link = LinkModel(),
                description = this.loremLong,
                image = ConfigurableImageUrl("", ""),
                playHref = null,
                trailerHref = null,
                analytics = emptyMap()
            )
        }
    }
}
