/*
 * Converts caption DTOs into UI models, one model per DTO even when it has no usable files.
 */
package com.ixsafen.blazesdk.closed_captions.models.dto

import com.ixsafen.blazesdk.closed_captions.models.ui.ClosedCaptionFileModel
import com.ixsafen.blazesdk.closed_captions.models.ui.ClosedCaptionsModel
import com.ixsafen.blazesdk.closed_captions.models.ui.DefaultLanguage
import com.ixsafen.blazesdk.closed_captions.models.ui.Language

internal object ClosedCaptionsDtoMapper {
    /** Files without a URL are dropped; captions without a language are the default language's. */
    @JvmStatic
    fun toClosedCaptionsModels(list: List<ClosedCaptionsDto>): ArrayList<ClosedCaptionsModel> = list.mapTo(ArrayList()) { dto ->
        ClosedCaptionsModel(
            files = dto.files.orEmpty().mapNotNull { file -> file.url?.let { ClosedCaptionFileModel(it, file.fileSize) } },
            language = dto.language?.let(::Language) ?: DefaultLanguage,
        )
    }
}
