/*
 * Builds EventDistributiveListSection models from either a PagedItemsEntity or a full
 * SectionConfig. Both paths map items through EntityItemMapper and keep only OcsEventItemModel
 * results. They resolve pagination and filter URLs against the config's entity through
 * PlaceholderResolver, and a null URL stays null without the resolver being called.
 */
package com.android.coreui.mappernew

import com.android.app.entity.PagedItemsEntity
import com.android.app.entity.SectionConfig
import com.android.app.resolver.PlaceholderResolver
import com.android.coreui.mapper.SectionTypeMapper
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.SectionLayoutLookup
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.OcsEventItemModel
import com.android.coreui.modelnew.sections.EventDistributiveListSection
import javax.inject.Inject

class LayoutSectionMapper @Inject constructor(
    private val marginTypeMapper: SectionTypeMapper,
    private val itemModelMapper: EntityItemMapper,
    private val stringResolver: PlaceholderResolver
) {

    /**
     * Fills only the items and the next and previous URLs. Margins use TopBottomPair defaults,
     * style and title are empty strings, and the layout is an unknown layout with an empty value.
     * The type is the fixed EventDistributiveListModule string.
     */
    fun mapEventDistributiveList(entity: PagedItemsEntity,config: ConfigModel): EventDistributiveListSection {
        val urlConfig = config.entity
        return EventDistributiveListSection(
            marginModel = TopBottomPair(),
            items=itemModelMapper.mapAll(entity.items, config = config).filterIsInstance<OcsEventItemModel>(),
            style = "",
            title = "",
            nextUrl = entity.nextUrl?.let { stringResolver.resolveConfig(urlConfig,it) },
            previousUrl = entity.prevUrl?.let { stringResolver.resolveConfig(urlConfig,it) },
            layout = OlySectionLayout.UnknownSectionLayout(""),
            type = "EventDistributiveListModule"
        )
    }
    /**
     * Takes margins, style, title, layout and type from the section config, and
     * SectionLayoutLookup converts the layout value. Only the next URL, taken from paginationUrl,
     * and the filter URL are passed, so previousUrl is not set here.
     */
    fun mapSection(entity: SectionConfig,config: ConfigModel): EventDistributiveListSection {
        val urlConfig = config.entity
        return EventDistributiveListSection(
            marginModel = TopBottomPair(marginTypeMapper.toSectionType(entity.properties.marginTop), marginTypeMapper.toSectionType(entity.properties.marginBottom)),
            items=itemModelMapper.mapAll(entity.items, config = config).filterIsInstance<OcsEventItemModel>(),
            style = entity.style,
            title = entity.properties.title,
            nextUrl = entity.properties.paginationUrl?.let { stringResolver.resolveConfig(urlConfig,it) },
            layout = SectionLayoutLookup.fromValue(entity.properties.layout),
            type = entity.type,
            filterUrl = entity.properties.filterURL?.let { stringResolver.resolveConfig(urlConfig,it) }
        )
    }


}
