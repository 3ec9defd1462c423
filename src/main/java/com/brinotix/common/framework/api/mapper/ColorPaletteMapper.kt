/*
 * Builds a ColorPaletteEntity from the response by converting the light and the dark palette to
 * maps, each with its own toMap().
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.ColorPaletteEntity
import com.brinotix.common.framework.api.response.ColorPaletteResponse
import javax.inject.Inject

/**
 * Maps [ColorPaletteResponse] data into [ColorPaletteEntity] data
 */
class ColorPaletteMapper @Inject constructor() : BaseMapper<ColorPaletteResponse, ColorPaletteEntity>() {

    override fun toEntity(remote: ColorPaletteResponse): ColorPaletteEntity = ColorPaletteEntity(
        light = remote.light.toMap(),
        dark = remote.dark.toMap(),
    )
}
