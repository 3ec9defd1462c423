/*
 * Copies every colour value from a remote colours response into the app's StyleColors entity, one
 * field to one field, with no defaults, checks or conversion. Most fields keep their names, but
 * several are renamed on the way: the semantic prefix is dropped for the error, success and
 * warning containers, medal gradients go from Start/End to From/To, inputBorder becomes
 * inputBorderDefault, and buttonSecondaryBorder becomes tertiaryButton. The remote onSurfaceText
 * value is used twice, for both surfaceText and onSurfaceContentColor. This mapper overrides only
 * toEntity.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.StyleColors
import com.brinotix.common.framework.api.response.ColorsResponse
import javax.inject.Inject

/**
 * Has no dependencies, so injection only constructs it; it keeps no state and can be shared
 * freely.
 */
class ColorsMapper @Inject constructor() : BaseMapper<ColorsResponse, StyleColors>() {

    /**
     * Each entity argument is named, so the order of lines does not matter. When adding a colour,
     * both the response and the entity need the field, and the remote name may differ from the
     * entity name, as with liveColor and semanticLiveContainer. Whatever the response holds for a
     * field, including null, is passed through unchanged.
     */
    override fun toEntity(
        remote: ColorsResponse
    ): StyleColors = StyleColors(
        primaryText = remote.primaryText,
        surfaceText = remote.onSurfaceText,
        sectionBackground = remote.sectionBackground,
        screenBackground = remote.screenBackground,
        sectionBorder = remote.sectionBorder,
        itemBorder = remote.itemBorder,
        itemBackground = remote.itemBackground,
        itemBackgroundSelected = remote.itemBackgroundSelected,
        primaryButtonBackground = remote.primaryButtonBackground,
        primaryButtonText = remote.primaryButtonText,
        primaryButtonBorder = remote.primaryButtonBorder,
        primaryButtonBackgroundDisabled = remote.primaryButtonBackgroundDisabled,
        primaryButtonTextDisabled = remote.primaryButtonTextDisabled,
        secondaryButtonBackground = remote.secondaryButtonBackground,
        secondaryButtonText = remote.secondaryButtonText,
        secondaryButtonBorder = remote.secondaryButtonBorder,
        secondaryButtonBackgroundDisabled = remote.secondaryButtonBackgroundDisabled,
        secondaryButtonTextDisabled = remote.secondaryButtonTextDisabled,
        error = remote.error,
        inputBorderFocused = remote.inputBorderFocused,
        inputBorderDefault = remote.inputBorder,
        success = remote.success,
        separatorBackground = remote.separatorBackground,
        unCheckedSwitchBackground = remote.uncheckedSwitchBackground,
        liveColor = remote.liveColor,
        generalBackground = remote.generalBackground,
        generalSurface = remote.generalSurface,
        generalSurfaceVariant = remote.generalSurfaceVariant,
        generalDivider = remote.generalDivider,
        generalAccent = remote.generalAccent,
        generalOnAccent = remote.generalOnAccent,
        generalFixedNavStroke = remote.generalFixedNavStroke,
        textPrimary = remote.textPrimary,
        textSecondary = remote.textSecondary,
        buttonPrimary = remote.buttonPrimary,
        buttonPrimaryEnd = remote.buttonPrimaryEnd,
        buttonOnPrimary = remote.buttonOnPrimary,
        buttonSecondary = remote.buttonSecondary,
        buttonOnSecondary = remote.buttonOnSecondary,
        buttonDisabled = remote.buttonDisabled,
        buttonOnDisabled = remote.buttonOnDisabled,
        buttonPressed = remote.buttonPressed,
        buttonOnPressed = remote.buttonOnPressed,
        buttonIconSelected = remote.buttonIconSelected,
        tagPrimary = remote.tagPrimary,
        tagOnPrimary = remote.tagOnPrimary,
        tagSecondary = remote.tagSecondary,
        tagTertiary = remote.tagTertiary,
        inputDefault = remote.inputDefault,
        inputOutline = remote.inputOutline,
        inputDisabled = remote.inputDisabled,
        inputOnDisabled = remote.inputOnDisabled,
        iconPrimary = remote.iconPrimary,
        iconSecondary = remote.iconSecondary,
        controlsOff = remote.controlsOff,
        errorOnContainer = remote.semanticErrorOnContainer,
        errorContainer = remote.semanticErrorContainer,
        successOnContainer = remote.semanticSuccessOnContainer,
        successContainer = remote.semanticSuccessContainer,
        warningOnContainer = remote.semanticWarningOnContainer,
        warningContainer = remote.semanticWarningContainer,
        semanticLiveContainer = remote.semanticLiveContainer,
        onSurfaceBackground = remote.onSurfaceBackground,
        onSurfaceContentColor = remote.onSurfaceText,
        flagShadow = remote.flagShadow,
        onSurfaceSecondaryText = remote.onSurfaceSecondaryText,
        progressBarStart = remote.progressBarStart,
        progressBarEnd = remote.progressBarEnd,
        tertiaryButton = remote.buttonSecondaryBorder,
        backgroundGradientStart = remote.backgroundGradientStart,
        backgroundGradientEnd = remote.backgroundGradientEnd,
        buttonLink = remote.buttonLink,
        goldMedalText = remote.goldMedalText,
        silverMedalText = remote.silverMedalText,
        bronzeMedalText = remote.bronzeMedalText,
        goldMedalBackgroundFrom = remote.goldMedalBackgroundStart,
        goldMedalBackgroundTo = remote.goldMedalBackgroundEnd,
        silverMedalBackgroundFrom = remote.silverMedalBackgroundStart,
        silverMedalBackgroundTo = remote.silverMedalBackgroundEnd,
        bronzeMedalBackgroundFrom = remote.bronzeMedalBackgroundStart,
        bronzeMedalBackgroundTo = remote.bronzeMedalBackgroundEnd,
        sponsorBackground = remote.sponsorBackground,
    )
}
