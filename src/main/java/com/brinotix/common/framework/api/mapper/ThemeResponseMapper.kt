/*
 * Builds a Theme from a ThemeResponse and hands the palette conversion to the injected
 * ColorPaletteMapper.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.Theme
import com.brinotix.common.framework.api.response.ThemeResponse

import javax.inject.Inject

class ThemeResponseMapper @Inject constructor(private val colorPaletteMapper: ColorPaletteMapper) :
    BaseMapper<ThemeResponse, Theme>() {
    override fun toEntity(remote: ThemeResponse): Theme {
        // A null id becomes an empty string, so Theme never receives a null id from this mapper.
        return Theme(
            id = remote.id.orEmpty(),
            colorPalette = colorPaletteMapper.toEntity(remote.colorPalette)
        )
    }
}
