/*
 * Maps a possibly null rendition DTO to a RenditionsModel: a missing url becomes an empty string,
 * while bitRate and fileSize pass through and stay null when absent.
 */
package com.ixsafen.blazesdk.features.shared.models.shared_models;

import com.ixsafen.blazesdk.features.shared.models.ui_shared.RenditionsModel;

public abstract class RenditionMapper {
    public static final RenditionsModel toRenditionModel(RenditionsDto dto) {
        String url;
        if (dto == null || (url = dto.getUrl()) == null) {
            url = "";
        }
        Float bitRate = dto != null ? dto.getBitRate() : null;
        Float fileSize = dto != null ? dto.getFileSize() : null;
        return new RenditionsModel(url, bitRate, fileSize);
    }
}
