/*
 * Adds the lazy rows that make up a section: the title, the top and bottom margins, the section
 * body, and one row for each item, plus an inline separator. Each row is wrapped in
 * viewProvider.provideStyle with the section's displayName and style, with isEnabled fixed to
 * false and isSelected taken from the template. The section body comes from provideSection, using
 * the provider held in LocalViewProvider. Margin heights come from the section's margin model and
 * map to theme dimensions. Each call appends its rows in the order it is made, so the caller
 * decides the visual sequence.
 */
package com.brinotix.common.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.android.componentscore.base.elements.Separator
import com.android.componentscore.common.LocalViewProvider
import com.android.componentscore.common.ViewProvider
import com.android.componentscore.common.asCompiled
import com.android.componentscore.common.borderDecoration
import com.android.componentscore.common.isTablet
import com.android.componentscore.common.sectionExternalPadding
import com.android.componentscore.common.sectionInternalPadding
import com.android.componentscore.common.sectionMaxWidth
import com.android.componentscore.common.thenIf
import com.android.componentscore.items.SectionTitle
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.NavigationListener
import com.android.coreui.model.SectionType
import com.android.coreui.model.SeparatorPart
import com.android.coreui.modelnew.items.AthleteItem
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.items.MenuOptionItemModel
import com.android.coreui.modelnew.items.StoryItem
import com.android.coreui.modelnew.sections.MenuListSection
import com.android.coreui.modelnew.sections.ModuleSection
import com.android.coreui.modelnew.sections.SectionModel
import com.android.theme.ThemeValues

/**
 * Only an exact match with the MORE_MENU action value gives true, and every styled row passes this
 * result as isSelected.
 */
private fun String.forcedDark(): Boolean = this == AirshipAction.MORE_MENU.value

// Wraps the content in a single lazy item styled by the view provider.
private fun LazyListScope.styledItem(
    model: SectionModel,
    viewProvider: ViewProvider,
    template: String,
    content: @Composable LazyItemScope.() -> Unit
) {
    item {
        viewProvider.provideStyle(
            model.displayName,
            style = model.style,
            isEnabled = false,
            isSelected = template.forcedDark(),
        ) {
            content()
        }
    }
}

/**
 * The row is styled with the viewProvider passed in here, but the body is built by whichever
 * provider LocalViewProvider holds at composition time.
 */
fun LazyListScope.section(
    rootModifier: Modifier,
    model: SectionModel,
    template: String,
    navigationListener: NavigationListener,
    viewProvider: ViewProvider
) {
    styledItem(model, viewProvider, template) {
        SectionViewResolver(this, rootModifier, model, navigationListener)
    }
}

// Full-width spacer modifier whose height depends on the margin size.
@Composable
private fun marginModifier(sectionType: SectionType, modifier: Modifier = Modifier): Modifier {
    // The when covers every SectionType, so a new enum value will not compile until it is mapped
    // here.
    return when (sectionType) {
        SectionType.Large -> {
            modifier
                .fillMaxWidth()
                .height(ThemeValues.dimension.sectionMarginLarge)
        }

        SectionType.Medium -> {
            modifier
                .fillMaxWidth()
                .height(ThemeValues.dimension.sectionMarginMedium)
        }

        SectionType.Small -> {
            modifier
                .fillMaxWidth()
                .height(ThemeValues.dimension.sectionMarginSmall)
        }

        // None adds no size, so a Spacer built from the default Modifier takes up no space.
        SectionType.None -> modifier
    }
}

fun LazyListScope.title(
    model: SectionModel,
    template: String,
    viewProvider: ViewProvider,
    navigationListener: NavigationListener? = null
) {
    // An empty title adds no row at all, so any CTA the section has is not shown either.
    if (model.title.isEmpty()) return
    // Only ModuleSection and MenuListSection supply a button; for every other model the title is
    // drawn without one.
    val cta = when (model) {
        is ModuleSection -> model.cta
        is MenuListSection -> model.cta
        else -> null
    }

    styledItem(model, viewProvider, template) {
        // Modifier order matters: the width limit and external padding come before the background,
        // so the title colour fills only the inner box, and the internal padding sits inside it.
        SectionTitle(
            modifier = Modifier
                .sectionMaxWidth(model)
                .sectionExternalPadding(model)
                .fillMaxWidth()
                .background(ThemeValues.colors.sectionTitleBackground)
                .sectionInternalPadding(model, true, false),
            model = model,
            button = cta,
            listener = navigationListener,
        )
    }

}

/**
 * Unlike the LazyListScope helpers, this one adds no lazy row; it draws a separator inside an item
 * scope that already exists.
 */
@Composable
fun LazyItemScope.internalMargin(
    model: SectionModel,
    itemModel: BaseItem,
    template: String
) {
    // StoryItem gets a Solid line, AthleteItem and MenuOptionItemModel get Full, and any other
    // item gets None.
    val line: SeparatorPart = when (itemModel) {
        is StoryItem -> SeparatorPart.Solid
        is AthleteItem, is MenuOptionItemModel -> SeparatorPart.Full
        else -> SeparatorPart.None
    }
    // Only the notification-settings template skips the section's external padding on its
    // separators.
    val endMargin: Boolean = template != AirshipAction.NOTIFICATION_SETTINGS.value
    Separator(
        modifier = Modifier
            .sectionMaxWidth(model)
            .thenIf(endMargin) {
                sectionExternalPadding(model)
            }
            .borderDecoration(model, false, false),
        separatorPart = line
    )
}

/**
 * The spacer and the extra content are drawn inside the same styled row, so both share the
 * section's style.
 */
fun LazyListScope.bottomMargin(
    model: SectionModel,
    viewProvider: ViewProvider,
    template: String,
    content: @Composable () -> Unit
) {
    styledItem(model, viewProvider, template) {
        Spacer(
            modifier = marginModifier(model.marginModel.getBottom())
        )
        content()
    }
}

fun LazyListScope.topMargin(
    model: SectionModel,
    viewProvider: ViewProvider,
    template: String
) {
    styledItem(model, viewProvider, template) {
        Spacer(
            modifier = marginModifier(model.marginModel.getTop())
        )
    }
}


/**
 * provideSection returns a composable, and it is invoked at once in this composition, with the
 * item scope passed on as lazyScope.
 */
@Composable
private fun SectionViewResolver(
    scope: LazyItemScope,
    rootModifier: Modifier,
    model: SectionModel,
    navigationListener: NavigationListener?
) = with(scope) {
    // The tablet flag is read again from the current Context on every recomposition.
    val isTablet = LocalContext.current.isTablet()
    val viewProvider = LocalViewProvider.current
    viewProvider.provideSection(
        modifier = rootModifier,
        isTablet = isTablet,
        model = model,
        listener = navigationListener,
        lazyScope = this@with
    ).invoke()
}

/**
 * Styling is applied to each item row separately, with the same arguments styledItem would use.
 */
fun LazyListScope.sectionItems(
    model: SectionModel,
    template: String,
    viewProvider: ViewProvider,
    content: @Composable (LazyItemScope, Int, BaseItem) -> Unit,
) {
    // No key is given, so rows are identified by their position in model.items.
    itemsIndexed(model.items) { index, item ->
        viewProvider.provideStyle(
            model.displayName,
            style = model.style,
            isEnabled = false,
            isSelected = template.forcedDark(),
            content = rememberComposableLambda(986593989, true, StyledItemLambda(content.asCompiled(), this, index, item)).asCompiled()
        )
    }
}
