/*
 * Wraps a SectionModel as a feed title item, so the adapter can render a header above it. Id,
 * links, layout and style all come from the section; only the side spacing is computed once, at
 * construction.
 */
package com.android.app.ui.model.adapter

import com.android.app.R
import com.android.app.ui.model.TokyoSectionLayout
import com.android.app.ui.model.TokyoStyle
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.ui.models.b_2

class TitleModel(val section: SectionModel) : b_2() {
    override fun getId(): String = section.entity.p()
    val isParalympic: Boolean = section.isParalympic
    /**
     * Only SOCIAL and FOLLOW_THE_GAME sections take the section's leftSpacePx. Every other type
     * gets 0, and the same value is returned for both the left and the right side.
     */
    private val leftSpace = when(section.type()){
        TokyoSectionLayout.SOCIAL, TokyoSectionLayout.FOLLOW_THE_GAME -> section.leftSpacePx
        else ->  0
    }
    override fun getLeftSpacePx(): Int = leftSpace
    override fun getRightSpacePx(): Int = leftSpace


    /**
     * Picks the title layout from the section type; any type not listed falls back to the base
     * class view type.
     */
    override fun getItemViewType(): Int = when (section.type()) {
        TokyoSectionLayout.STORIES_PARAGRAPH,TokyoSectionLayout.FAQ,  TokyoSectionLayout.CONTAINER_VENUES, TokyoSectionLayout.CONTAINER, TokyoSectionLayout.CONTAINER_FULL_WIDTH, TokyoSectionLayout.VENUE_GOOGLE_COMPONENT, TokyoSectionLayout.VENUE_TABS, TokyoSectionLayout.GALLERY_PLAYER , TokyoSectionLayout.SETTINGS-> R.layout.view_title_container
        TokyoSectionLayout.CONTAINER_FILTERABLE -> R.layout.view_title_container_filterable
        TokyoSectionLayout.SOCIAL, TokyoSectionLayout.FOLLOW_THE_GAME -> R.layout.view_title_container_brown
        else -> super.getItemViewType()
    }

    override fun getParentId(): String = section.entity.p()
    override fun getMainLink(): com.renrovo.android.feed.entity.r? = section.entity.H()
    override fun getLinks(): List<r> = emptyList()
    fun style(): TokyoStyle = section.style()
    fun type() = section.type()


    override fun toString(): String = section.entity.D()
}
