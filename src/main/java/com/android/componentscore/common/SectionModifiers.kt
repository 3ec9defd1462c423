/*
 * These Modifier extensions choose a section's width, padding, borders and click handling from its
 * model type, layout or component type. Each one is built with composed, so theme values from
 * ThemeValues are read during composition. When the model is not the matching kind, most of them
 * return the receiver, so they add nothing and are safe to chain.
 */
package com.android.componentscore.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import com.android.componentscore.base.decorations.addBorderDecoration
import com.android.coreui.model.ComponentType
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.sections.MenuListSection
import com.android.coreui.modelnew.sections.ModuleSection
import com.android.coreui.modelnew.sections.SectionModel
import com.android.coreui.modelnew.sections.VideoChannelPlaylistSection
import com.android.coreui.modelnew.sections.VideoPlaylistSection
import com.android.theme.ThemeValues

/**
 * Top level generic modifiers used for sections.
 */
fun Modifier.sectionMaxWidth(sectionModel: SectionModel): Modifier = composed {
    // Menu list sections are capped at maxSectionWidth unless they use the icons layout. Icon
    // menus and every other section type fill the available width instead.
    if (sectionModel is MenuListSection && sectionModel.layout != OlySectionLayout.MenuIconsSectionLayout) {
        widthIn(max = ThemeValues.dimension.maxSectionWidth)
    } else {
        fillMaxWidth()
    }
}

fun Modifier.sectionExternalPadding(
    model: SectionModel,
): Modifier = composed {
    // Only menu list sections get horizontal sectionSpacing. The fav-list and no-padding layouts
    // get explicit zero padding, and all other section types pass through unchanged.
    if (model is MenuListSection) {
        if (model.layout != OlySectionLayout.MenuFavListSectionLayout &&
            model.layout != OlySectionLayout.MenuListSectionNoPaddingLayout
        ) {
            padding(
                horizontal = ThemeValues.dimension.sectionSpacing,
            )
        } else {
            padding(0.dp)
        }
    } else {
        this
    }
}

fun Modifier.borderDecoration(
    sectionModel: SectionModel,
    showTopBorder: Boolean,
    showBottomBorder: Boolean
) = composed {
    // Only menu list sections get a border, with zero width and the theme's radius and color. The
    // top and bottom flags are passed through as given.
    if (sectionModel is MenuListSection)
        addBorderDecoration(
            width = 0.dp,
            radius = ThemeValues.dimension.sectionBorderRadius,
            color = ThemeValues.colors.sectionBorderColor,
            hasTop = showTopBorder,
            hasBottom = showBottomBorder
        ) else this
}

fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // remember keeps one interaction source across recompositions. Passing a null indication means
    // a click shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onClick,
        onClickLabel = null,
        role = null
    )
}

fun Modifier.sectionVerticalPadding(
    sectionLayout: ComponentType
): Modifier = composed {
    // A margin container turns into a full-width block of sectionMarginHeight. Any other component
    // type leaves the modifier unchanged.
    if (sectionLayout == ComponentType.SECTION_MARGIN_CONTAINER) {
        fillMaxWidth().height(ThemeValues.dimension.sectionMarginHeight)
    } else {
        this
    }
}

fun Modifier.sectionInternalPadding(
    model: SectionModel,
    topPadding: Boolean,
    bottomPadding: Boolean,
    horizontalPadding: Boolean = false
): Modifier = composed {
    val dimensions = ThemeValues.dimension

    // Only video playlist, video channel playlist and module sections receive internal padding,
    // all sized by sectionSpacing. Note that the horizontal step is tied to the negation of
    // horizontalPadding.
    if (model is VideoPlaylistSection ||
        model is VideoChannelPlaylistSection ||
        model is ModuleSection
    ) {
        thenIf(!horizontalPadding) {
            padding(horizontal = dimensions.sectionSpacing)
        }.thenIf(topPadding) {
            padding(top = dimensions.sectionSpacing)
        }.thenIf(bottomPadding) {
            padding(bottom = dimensions.sectionSpacing)
        }
    } else {
        this
    }
}
