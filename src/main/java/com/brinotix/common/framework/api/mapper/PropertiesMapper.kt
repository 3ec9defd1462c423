/*
 * Flattens a layout properties response into a properties entity with one constructor call.
 * Strings missing from the response become empty strings and missing booleans become false. Every
 * other value is copied as it is, so any nulls reach the entity. Some fields are renamed on the
 * way, such as operationMode to apiOperationMode, path to apiOperationPath, trackingId to
 * apiTrackingId and MRHUrl to mrhUrl.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.PropertiesEntity
import com.brinotix.common.framework.api.response.PropertiesResponse
import javax.inject.Inject

/**
 * Needs no injected dependencies, because nested values are either copied straight through or
 * converted with the toStampEntity and toSponsorEntity functions it calls.
 */
class PropertiesMapper @Inject constructor() :
    BaseMapper<PropertiesResponse, PropertiesEntity>() {

    /**
     * The nested pagination object is split into paginationType and paginationUrl, and both are
     * null when pagination is absent. Stamp and sponsor are converted only when present and
     * otherwise stay null. Unlike the flags that default to false, values such as positionIndex,
     * maxItems, startDate and the item count fields keep their nullability, so callers can tell a
     * missing value apart from a zero or empty one.
     */
    override fun toEntity(remote: PropertiesResponse) = PropertiesEntity(
        id = remote.id.orEmpty(),
        title = remote.title.orEmpty(),
        titleKey = remote.titleKey.orEmpty(),
        apiOperationMode = remote.operationMode.orEmpty(),
        apiOperationPath = remote.path.orEmpty(),
        apiTrackingId = remote.trackingId.orEmpty(),
        subtitleKey = remote.subtitleKey.orEmpty(),
        description = remote.description.orEmpty(),
        layout = remote.layout.orEmpty(),
        itemSeparatorType = remote.itemSeparatorType.orEmpty(),
        style = remote.style.orEmpty(),
        autoplay = remote.autoplay ?: false,
        hideTitle = remote.hideTitle ?: false,
        hideDescription = remote.hideDescription ?: false,
        marginTop = remote.marginTop.orEmpty(),
        marginBottom = remote.marginBottom.orEmpty(),
        hideUnselectedLabels = remote.hideUnselectedLabels ?: false,
        view = remote.view.orEmpty(),
        position = remote.position.orEmpty(),
        positionIndex = remote.positionIndex,
        backgroundImage = remote.backgroundImage.orEmpty(),
        hideLogged = remote.hideLogged ?: false,
        hideNotLogged = remote.hideNotLogged ?: false,
        hideFavAthletes = remote.hideFavAthletes ?: false,
        hideFavDisciplines = remote.hideFavDisciplines ?: false,
        hideFavNocs = remote.hideFavNocs ?: false,
        emblem = remote.emblem,
        lightEmblemUrlTemplate = remote.lightEmblemUrlTemplate,
        darkEmblemUrlTemplate = remote.darkEmblemUrlTemplate,
        filterProperties = remote.filterProperties,
        widgetProperties = remote.widgetProperties,
        itemsPerColumn = remote.itemsPerColumn,
        columns = remote.columns,
        advSection = remote.advSection,
        showIf = remote.showIf,
        paginationType = remote.pagination?.type,
        paginationUrl = remote.pagination?.url,
        discipline = remote.discipline,
        adUnit = remote.adUnit,
        keyValuePairs = remote.keyValuePairs,
        mrhUrl = remote.MRHUrl.orEmpty(),
        mrhLogo = remote.MRHLogo.orEmpty(),
        personalisation = remote.personalisation,
        airshipEmbeddedId = remote.airshipEmbeddedId,
        filterURL = remote.filterURL,
        transitionDuration = remote.transitionDuration,
        duration = remote.duration,
        altText = remote.altText,
        image = remote.image.orEmpty(),
        startDate = remote.startDate,
        endDate = remote.endDate,
        maxItems = remote.maxItems,
        stamp = remote.stamp?.let(::toStampEntity),
        sponsor = remote.sponsor?.let(::toSponsorEntity),
        animatedThumbnail = remote.animatedThumbnail,
        orderType = remote.orderType,
        overlay = remote.overlay,
        label = remote.label,
        labelLogic = remote.labelLogic,
        liveFirst = remote.liveFirst ?: false,
        initialItemCount = remote.initialItemCount,
        loadMoreItemCount = remote.loadMoreItemCount,
        loadMoreThresholdItemCount = remote.loadMoreThresholdItemCount
    )
}
