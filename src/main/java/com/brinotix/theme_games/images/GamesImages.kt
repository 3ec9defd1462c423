package com.brinotix.theme_games.images

import com.android.theme.AppResources
import com.android.theme.ResourceIds
import com.brinotix.theme_games.GamesResources

/**
 * Base image resource ids for the Games theme.
 *
 * Slots that the Games theme does not fill stay 0; the theme-dependent images are
 * supplied by [GamesStaticDarkImages] and [GamesStaticLightImages].
 */
abstract class GamesImages : ResourceIds {

    /**
     * Every color slot from here through disabledColor is 0, so each color getter below returns 0
     * for this theme.
     */
    private val cardBackgroundColor = 0

    private val tabIndicatorColor = 0

    private val dividerColor = 0

    private val iconTint = 0

    private val buttonColor = 0

    private val shadowColor = 0

    private val overlayColor = 0

    private val highlightColor = 0

    private val hintColor = 0

    private val borderColor = 0

    private val selectedColor = 0

    private val disabledColor = 0

    /**
     * Image slots through secondaryFillImage are also 0; a caller that passes these ids to a
     * resource lookup has to handle 0 itself.
     */
    private val backgroundImage = 0

    private val bannerImage = 0

    private val burgerIcon = 0

    private val fallbackImage = 0

    private val iconImage = 0

    private val logoImage = 0

    private val placeholderImage = 0

    private val primaryFillImage = 0

    private val secondaryFillImage = 0

    /**
     * Size, spacing, padding, margin and elevation slots mix GamesResources.ImageResourceIds with
     * AppResources.DrawableRes2, so swapping one source for the other changes which id a getter
     * returns.
     */
    private val primaryTextSize = GamesResources.ImageResourceIds.PRIMARY_TEXT_SIZE

    private val secondaryTextSize = GamesResources.ImageResourceIds.SECONDARY_TEXT_SIZE

    private val titleTextSize = GamesResources.ImageResourceIds.TITLE_TEXT_SIZE

    private val bodyTextSize = AppResources.DrawableRes2.body_text_size

    private val captionTextSize = AppResources.DrawableRes2.caption_text_size

    private val iconSize = AppResources.DrawableRes2.icon_size

    private val cornerRadius = AppResources.DrawableRes2.corner_radius

    private val spacingSmall = GamesResources.ImageResourceIds.SPACING_SMALL

    private val spacingMedium = AppResources.DrawableRes2.spacing_medium

    private val spacingLarge = GamesResources.ImageResourceIds.SPACING_LARGE

    private val paddingSmall = GamesResources.ImageResourceIds.PADDING_SMALL

    private val paddingMedium = AppResources.DrawableRes2.padding_medium

    /**
     * paddingLarge takes DIMENSION_Y, not a padding-named constant; changing DIMENSION_Y also
     * changes getPaddingLarge.
     */
    private val paddingLarge = GamesResources.ImageResourceIds.DIMENSION_Y

    /**
     * marginSmall takes REQUEST_CODE, and alphaFocused reuses this value, so changing it moves
     * both getMarginSmall and getAlphaFocused.
     */
    private val marginSmall = GamesResources.ImageResourceIds.REQUEST_CODE

    private val marginMedium = GamesResources.ImageResourceIds.MARGIN_MEDIUM

    private val marginLarge = GamesResources.ImageResourceIds.MARGIN_LARGE

    private val elevationSmall = AppResources.DrawableRes2.elevation_small

    private val elevationMedium = AppResources.DrawableRes2.elevation_medium

    private val elevationLarge = AppResources.DrawableRes2.elevation_large

    private val strokeWidth = AppResources.DrawableRes2.stroke_width

    /**
     * animationDuration holds the DIMENSION_IN_GROUP id, and getAnimationDuration returns it
     * unchanged.
     */
    private val animationDuration = GamesResources.ImageResourceIds.DIMENSION_IN_GROUP

    /**
     * shapeId comes from ThemeResourceIds, the only slot here not drawn from ImageResourceIds or
     * DrawableRes2.
     */
    private val shapeId = GamesResources.ThemeResourceIds.THEME_GAMES

    private val fillImage = GamesResources.ImageResourceIds.SCHEDULE

    /**
     * alphaEnabled and alphaPressed take DIMENSION_IN_ROW and ALL, so the alpha getters return
     * these ids as they are.
     */
    private val alphaEnabled = GamesResources.ImageResourceIds.DIMENSION_IN_ROW

    private val alphaPressed = GamesResources.ImageResourceIds.ALL

    private val alphaHover = AppResources.DrawableRes2.alpha_hover

    /** Same resource as [marginSmall]. */
    private val alphaFocused = marginSmall

    /**
     * Getters return the private fields as they are; subclasses can change only the members they
     * override, so these values are shared by the dark and light variants.
     */
    override fun getCardBackgroundColor() = cardBackgroundColor

    override fun getTabIndicatorColor() = tabIndicatorColor

    override fun getDividerColor() = dividerColor

    override fun getIconTint() = iconTint

    override fun getButtonColor() = buttonColor

    override fun getShadowColor() = shadowColor

    override fun getOverlayColor() = overlayColor

    override fun getHighlightColor() = highlightColor

    override fun getHintColor() = hintColor

    override fun getBorderColor() = borderColor

    override fun getSelectedColor() = selectedColor

    override fun getDisabledColor() = disabledColor

    override fun getBackgroundImage() = backgroundImage

    override fun getBannerImage() = bannerImage

    override fun getBurgerIcon() = burgerIcon

    override fun getFallbackImage() = fallbackImage

    override fun getIconImage() = iconImage

    override fun getLogoImage() = logoImage

    override fun getPlaceholderImage() = placeholderImage

    override fun getPrimaryFillImage() = primaryFillImage

    override fun getSecondaryFillImage() = secondaryFillImage

    override fun getPrimaryTextSize() = primaryTextSize

    override fun getSecondaryTextSize() = secondaryTextSize

    override fun getTitleTextSize() = titleTextSize

    override fun getBodyTextSize() = bodyTextSize

    override fun getCaptionTextSize() = captionTextSize

    override fun getIconSize() = iconSize

    override fun getCornerRadius() = cornerRadius

    override fun getSpacingSmall() = spacingSmall

    override fun getSpacingMedium() = spacingMedium

    override fun getSpacingLarge() = spacingLarge

    override fun getPaddingSmall() = paddingSmall

    override fun getPaddingMedium() = paddingMedium

    override fun getPaddingLarge() = paddingLarge

    override fun getMarginSmall() = marginSmall

    override fun getMarginMedium() = marginMedium

    override fun getMarginLarge() = marginLarge

    override fun getElevationSmall() = elevationSmall

    override fun getElevationMedium() = elevationMedium

    override fun getElevationLarge() = elevationLarge

    override fun getStrokeWidth() = strokeWidth

    override fun getAnimationDuration() = animationDuration

    override fun getShapeId() = shapeId

    override fun getFillImage() = fillImage

    override fun getAlphaEnabled() = alphaEnabled

    override fun getAlphaPressed() = alphaPressed

    override fun getAlphaHover() = alphaHover

    override fun getAlphaFocused() = alphaFocused
}
