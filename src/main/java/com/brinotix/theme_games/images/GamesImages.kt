/*
 * Gives the Games theme its image, dimension and icon resource ids as plain Int values, through
 * the ResourceIds contract. Every id except the four abstract images is a private val set once
 * when an instance is built. Subclasses cannot override these vals, so every subclass returns the
 * same values from them, and only the abstract images differ between subclasses. Callers read
 * everything through the get functions or the overridden resourceId properties, and none of these
 * take arguments or change state.
 */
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
     * Zero here, and in each unset slot down to secondaryFillImage, is Android's null resource id
     * (ID_NULL). The matching getter hands back 0 for every subclass, so a caller must check for
     * it before loading; for example, getCardBackgroundColor() returns 0.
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
     * The image slots from here to secondaryFillImage are unset in the same way, so
     * getBackgroundImage() yields 0 rather than a drawable id.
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
     * From here on, each slot copies an Int id from GamesResources or AppResources.DrawableRes2
     * once, during construction, and its getter returns that stored Int.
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

    private val paddingLarge = GamesResources.ImageResourceIds.DIMENSION_Y

    /**
     * Must stay declared above alphaFocused, which is initialised from it. Kotlin runs property
     * initializers in textual order, so if alphaFocused were moved above this line it would read
     * the not-yet-set field and hold 0.
     */
    private val marginSmall = GamesResources.ImageResourceIds.REQUEST_CODE

    private val marginMedium = GamesResources.ImageResourceIds.MARGIN_MEDIUM

    private val marginLarge = GamesResources.ImageResourceIds.MARGIN_LARGE

    private val elevationSmall = AppResources.DrawableRes2.elevation_small

    private val elevationMedium = AppResources.DrawableRes2.elevation_medium

    private val elevationLarge = AppResources.DrawableRes2.elevation_large

    private val strokeWidth = AppResources.DrawableRes2.stroke_width

    private val animationDuration = GamesResources.ImageResourceIds.DIMENSION_IN_GROUP

    /**
     * Unlike its neighbours, this id is read from ThemeResourceIds rather than ImageResourceIds;
     * getShapeId() returns it unchanged.
     */
    private val shapeId = GamesResources.ThemeResourceIds.THEME_GAMES

    private val fillImage = GamesResources.ImageResourceIds.SCHEDULE

    private val alphaEnabled = GamesResources.ImageResourceIds.DIMENSION_IN_ROW

    private val alphaPressed = GamesResources.ImageResourceIds.ALL

    private val alphaHover = AppResources.DrawableRes2.alpha_hover

    /** Same resource as [marginSmall]. */
    private val alphaFocused = marginSmall

    /**
     * The icon slots that ResourceIds.getImageResourceForCode reads. The Games theme's icon art is
     * not in the tree, so each slot shows the theme's default icon.
     */
    private val defaultIcon = GamesResources.ImageResourceIds.DefaultIcon

    /**
     * Each override uses a custom getter that reads defaultIcon on every access. defaultIcon is a
     * val fixed at construction, so repeated reads of any slot give the same id.
     */
    override val resourceIdUpperA: Int get() = defaultIcon
    override val resourceIdUpperB: Int get() = defaultIcon
    override val resourceIdUpperC: Int get() = defaultIcon
    override val resourceIdUpperD: Int get() = defaultIcon
    override val resourceIdUpperE: Int get() = defaultIcon
    override val resourceIdUpperF: Int get() = defaultIcon
    override val resourceIdUpperG: Int get() = defaultIcon
    override val resourceIdUpperH: Int get() = defaultIcon
    override val resourceIdUpperI: Int get() = defaultIcon
    override val resourceIdUpperJ: Int get() = defaultIcon
    override val resourceIdUpperK: Int get() = defaultIcon
    override val resourceIdUpperL: Int get() = defaultIcon
    override val resourceIdUpperM: Int get() = defaultIcon
    override val resourceIdUpperN: Int get() = defaultIcon
    override val resourceIdUpperO: Int get() = defaultIcon
    override val resourceIdUpperP: Int get() = defaultIcon
    override val resourceIdUpperQ: Int get() = defaultIcon
    override val resourceIdUpperR: Int get() = defaultIcon
    override val resourceIdUpperS: Int get() = defaultIcon
    override val resourceIdUpperT: Int get() = defaultIcon
    override val resourceIdUpperU: Int get() = defaultIcon
    override val resourceIdUpperV: Int get() = defaultIcon
    override val resourceIdUpperW: Int get() = defaultIcon
    override val resourceIdUpperX: Int get() = defaultIcon
    override val resourceIdUpperY: Int get() = defaultIcon
    override val resourceIdUpperZ: Int get() = defaultIcon
    /**
     * resourceIdLowerA0 sits beside resourceIdLowerA as a separate slot; like every lower-case
     * slot, it resolves to defaultIcon.
     */
    override val resourceIdLowerA: Int get() = defaultIcon
    override val resourceIdLowerA0: Int get() = defaultIcon
    override val resourceIdLowerB: Int get() = defaultIcon
    override val resourceIdLowerC: Int get() = defaultIcon
    override val resourceIdLowerD: Int get() = defaultIcon
    override val resourceIdLowerE: Int get() = defaultIcon
    override val resourceIdLowerF: Int get() = defaultIcon
    override val resourceIdLowerG: Int get() = defaultIcon
    override val resourceIdLowerH: Int get() = defaultIcon
    override val resourceIdLowerI: Int get() = defaultIcon
    override val resourceIdLowerJ: Int get() = defaultIcon
    override val resourceIdLowerK: Int get() = defaultIcon
    override val resourceIdLowerL: Int get() = defaultIcon
    override val resourceIdLowerN: Int get() = defaultIcon
    override val resourceIdLowerO: Int get() = defaultIcon
    override val resourceIdLowerP: Int get() = defaultIcon
    override val resourceIdLowerQ: Int get() = defaultIcon
    override val resourceIdLowerR: Int get() = defaultIcon
    override val resourceIdLowerS: Int get() = defaultIcon
    override val resourceIdLowerT: Int get() = defaultIcon
    override val resourceIdLowerU: Int get() = defaultIcon
    override val resourceIdLowerV: Int get() = defaultIcon
    override val resourceIdLowerW: Int get() = defaultIcon
    override val resourceIdLowerX: Int get() = defaultIcon
    override val resourceIdLowerY: Int get() = defaultIcon
    override val resourceIdLowerZ: Int get() = defaultIcon

    /** The theme-dependent images, given by [GamesStaticDarkImages] and [GamesStaticLightImages]. */
    abstract val OlympicLogo: Int

    /**
     * These abstract images are set by the subclass constructor, which runs after this class's
     * initializers. A property initializer in this class that read one of them would therefore see
     * 0, not the subclass's id.
     */
    abstract val ErrorImage: Int

    abstract val FavoriteIconToAdd: Int

    abstract val EventDistributiveEmptyImage: Int

    /**
     * Each get function below returns its private val unchanged, with an inferred Int return type.
     * None of them depends on whether the dark or the light subclass is in use.
     */
    fun getCardBackgroundColor() = cardBackgroundColor

    fun getTabIndicatorColor() = tabIndicatorColor

    fun getDividerColor() = dividerColor

    fun getIconTint() = iconTint

    fun getButtonColor() = buttonColor

    fun getShadowColor() = shadowColor

    fun getOverlayColor() = overlayColor

    fun getHighlightColor() = highlightColor

    fun getHintColor() = hintColor

    fun getBorderColor() = borderColor

    fun getSelectedColor() = selectedColor

    fun getDisabledColor() = disabledColor

    fun getBackgroundImage() = backgroundImage

    fun getBannerImage() = bannerImage

    fun getBurgerIcon() = burgerIcon

    fun getFallbackImage() = fallbackImage

    fun getIconImage() = iconImage

    fun getLogoImage() = logoImage

    fun getPlaceholderImage() = placeholderImage

    fun getPrimaryFillImage() = primaryFillImage

    fun getSecondaryFillImage() = secondaryFillImage

    fun getPrimaryTextSize() = primaryTextSize

    fun getSecondaryTextSize() = secondaryTextSize

    fun getTitleTextSize() = titleTextSize

    fun getBodyTextSize() = bodyTextSize

    fun getCaptionTextSize() = captionTextSize

    fun getIconSize() = iconSize

    fun getCornerRadius() = cornerRadius

    fun getSpacingSmall() = spacingSmall

    fun getSpacingMedium() = spacingMedium

    fun getSpacingLarge() = spacingLarge

    fun getPaddingSmall() = paddingSmall

    fun getPaddingMedium() = paddingMedium

    fun getPaddingLarge() = paddingLarge

    /**
     * getMarginSmall() and getAlphaFocused() return the same REQUEST_CODE id, so changing
     * marginSmall's source changes both results.
     */
    fun getMarginSmall() = marginSmall

    fun getMarginMedium() = marginMedium

    fun getMarginLarge() = marginLarge

    fun getElevationSmall() = elevationSmall

    fun getElevationMedium() = elevationMedium

    fun getElevationLarge() = elevationLarge

    fun getStrokeWidth() = strokeWidth

    fun getAnimationDuration() = animationDuration

    fun getShapeId() = shapeId

    fun getFillImage() = fillImage

    fun getAlphaEnabled() = alphaEnabled

    fun getAlphaPressed() = alphaPressed

    fun getAlphaHover() = alphaHover

    /**
     * Returns the value alphaFocused copied from marginSmall at construction.
     */
    fun getAlphaFocused() = alphaFocused
}
