/*
 * Converts a possibly null CTA transfer object into a UI CtaModel, substituting a default for each
 * missing field instead of passing nulls through.
 */
package com.ixsafen.blazesdk.features.shared.models.shared_models;

import com.ixsafen.blazesdk.features.shared.models.ui_shared.AnimationType;
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLinkActionHandleType;
import com.ixsafen.blazesdk.features.shared.models.ui_shared.CtaEnhancementsModel;
import com.ixsafen.blazesdk.features.shared.models.ui_shared.CtaModel;

public abstract class CtaMapper {
    public static final CtaModel toCtaModel(CtaDto dto) {
        BlazeLinkActionHandleType.Companion companion = BlazeLinkActionHandleType.Companion;
        CtaTypeDto ctaType;
        String typeValue;
        if (dto != null && (ctaType = dto.getType()) != null) {
            typeValue = ctaType.getValue();
        } else {
            typeValue = null;
        }
        BlazeLinkActionHandleType parsedType = companion.typeFromString(typeValue);
        // When typeFromString yields null, the type falls back to UNKNOWN, so the model never
        // holds a null type.
        BlazeLinkActionHandleType type = parsedType == null ? BlazeLinkActionHandleType.UNKNOWN : parsedType;
        String text;
        if (dto == null || (text = dto.getText()) == null) {
            text = "";
        }
        String url;
        if (dto == null || (url = dto.getUrl()) == null) {
            url = "";
        }
        String backgroundColor;
        if (dto == null || (backgroundColor = dto.getBackgroundColor()) == null) {
            // With a null dto the result is type UNKNOWN, empty text and url, background
            // "#FFFFFF", text "#000000", and null enhancements.
            backgroundColor = "#FFFFFF";
        }
        String textColor;
        if (dto == null || (textColor = dto.getTextColor()) == null) {
            textColor = "#000000";
        }
        CTAEnhancementsDto enhancementsDto;
        CtaEnhancementsModel enhancements;
        if (dto != null && (enhancementsDto = dto.getEnhancements()) != null) {
            CTAEnhancementsDto.AnimationType animationTypeDto = enhancementsDto.getAnimationType();
            // valueOf matches by constant name, so the UI AnimationType must declare every name
            // the DTO enum has, or an IllegalArgumentException is thrown.
            AnimationType animationType = animationTypeDto != null
                    ? AnimationType.valueOf(animationTypeDto.name()) : null;
            Boolean hasSwipeUpValue = enhancementsDto.getHasSwipeUp();
            // A missing swipe-up flag counts as false; enhancements stay null only when the dto
            // has none.
            boolean hasSwipeUp = hasSwipeUpValue != null ? hasSwipeUpValue.booleanValue() : false;
            enhancements = new CtaEnhancementsModel(animationType, hasSwipeUp);
        } else {
            enhancements = null;
        }
        return new CtaModel(type, text, url, backgroundColor, textColor, enhancements);
    }
}
