/*
 * Turns thumbnail DTOs into UI ThumbnailModels, one at a time or as a list. Each DTO's type is
 * translated to a widget image thumbnail type, and its rendition is handed to RenditionMapper,
 * which also accepts a null rendition.
 */
package com.ixsafen.blazesdk.features.shared.models.shared_models;

import com.ixsafen.blazesdk.features.shared.models.ui_shared.ThumbnailModel;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemImageStyle;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ThumbnailMapper {
    public static final ThumbnailModel toThumbnailModel(ThumbnailDto dto) {
        ThumbnailModelTypeDto typeDto = dto != null ? dto.getType() : null;
        BlazeWidgetItemImageStyle.BlazeThumbnailType type;
        // A missing type, like any unmatched enum case, defaults to VERTICAL_TWO_BY_THREE.
        if (typeDto == null) {
            type = BlazeWidgetItemImageStyle.BlazeThumbnailType.VERTICAL_TWO_BY_THREE;
        } else {
            switch (typeDto) {
                case VERTICAL_TWO_BY_THREE:
                    type = BlazeWidgetItemImageStyle.BlazeThumbnailType.VERTICAL_TWO_BY_THREE;
                    break;
                case SQUARE_ICON:
                    type = BlazeWidgetItemImageStyle.BlazeThumbnailType.SQUARE_ICON;
                    break;
                case MAIN_THUMBNAIL:
                    // MAIN_THUMBNAIL is the one DTO case that maps to a differently named style
                    // type, CUSTOM.
                    type = BlazeWidgetItemImageStyle.BlazeThumbnailType.CUSTOM;
                    break;
                case GIF:
                    type = BlazeWidgetItemImageStyle.BlazeThumbnailType.GIF;
                    break;
                case ANIMATED_THUMBNAIL_POSTER:
                    type = BlazeWidgetItemImageStyle.BlazeThumbnailType.ANIMATED_THUMBNAIL_POSTER;
                    break;
                default:
                    type = BlazeWidgetItemImageStyle.BlazeThumbnailType.VERTICAL_TWO_BY_THREE;
                    break;
            }
        }
        return new ThumbnailModel(
                RenditionMapper.toRenditionModel(dto != null ? dto.getRendition() : null),
                type
        );
    }

    public static final List<ThumbnailModel> toThumbnailModels(List<ThumbnailDto> list) {
        List<ThumbnailModel> result;
        // A null list yields an empty list; null entries are dropped, so [a, null, b] maps to two
        // models.
        if (list != null) {
            result = new ArrayList<>();
            for (ThumbnailDto dto : list) {
                ThumbnailModel model;
                if (dto != null) {
                    model = toThumbnailModel(dto);
                } else {
                    model = null;
                }
                // toThumbnailModel never returns null for a non-null dto, so this check only
                // filters out the null entries.
                if (model != null) {
                    result.add(model);
                }
            }
        } else {
            result = CollectionsKt.emptyList();
        }
        return result;
    }
}
