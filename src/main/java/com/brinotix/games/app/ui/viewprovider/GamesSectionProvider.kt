/*
 * Turns one section model into the composable that draws it, by checking the model's runtime type
 * in a single when expression. The caller supplies a modifier, an enabled flag, an optional
 * navigation listener, an optional lazy item scope and optional animation data. Each branch passes
 * on only some of these, and the enabled flag goes to a differently named parameter depending on
 * the section. A model that matches no branch is logged as a warning and draws nothing.
 */
package com.brinotix.games.app.ui.viewprovider

import android.content.res.Configuration
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import com.android.componentscore.base.elements.Orientation
import com.android.componentscore.base.style.PoppinsFonts
import com.android.componentscore.sections.AthleteSlider
import com.android.componentscore.sections.ContainerSection
import com.android.componentscore.sections.MHRSection
import com.android.componentscore.sections.MenuSection
import com.android.componentscore.sections.MultiColumnHorizontalScrollSection
import com.android.componentscore.sections.VerticalVideoMomentsSection
import com.android.componentscore.sections.VerticalVideosStorySection
import com.android.componentscore.sections.EmotionalLead
import com.android.componentscore.sections.UnknownSection
import com.android.componentscore.sections.AdvBannerSection
import com.android.componentscore.sections.fullscreenslider.FullScreenSlider
import com.android.componentscore.sections.injected.ResultsInjectedSection
import com.android.componentscore.sections.keepWatchingListSection
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.sections.ActionCollectionSection
import com.android.coreui.modelnew.sections.AdContainerSection
import com.android.coreui.modelnew.sections.AthleteSliderSection
import com.android.coreui.modelnew.sections.ButtonSection
import com.android.coreui.modelnew.sections.CtaSection
import com.android.coreui.modelnew.sections.FullScreenSliderSection
import com.android.coreui.modelnew.sections.GenericSection
import com.android.coreui.modelnew.sections.KeepWatchingSection
import com.android.coreui.modelnew.sections.MRHSection
import com.android.coreui.modelnew.sections.MenuListSection
import com.android.coreui.modelnew.sections.ModuleSection
import com.android.coreui.modelnew.sections.CoverSection
import com.android.coreui.modelnew.sections.OmegaClockSection
import com.android.coreui.modelnew.sections.PositionedSection
import com.android.coreui.modelnew.sections.ResultsSdkWidgetSection
import com.android.coreui.modelnew.sections.SectionModel
import com.android.coreui.modelnew.sections.SponsorsSectionModel
import com.android.coreui.modelnew.sections.VerticalVideoWscSection
import com.android.coreui.modelnew.sections.EmotionalLeadSection
import com.brinotix.common.ui.viewmodel.isVerticalVideosLayout
import com.brinotix.componentsgames.items.GamesTagItem
import com.brinotix.componentsgames.sections.ResultsWidgetSection
import com.brinotix.componentsgames.sections.SponsorsSection
import com.brinotix.theme_games.GamesResources.FontResources
import com.android.componentscore.uistate.AnimationData
import timber.log.Timber

/**
 * The enabled flag reaches the athlete slider as enabled, the clock as tablet, the module
 * container as isEnabled and keep-watching as progressBarEnabled. Only the cover branch reads
 * animationData, and only the full-screen slider and emotional lead branches read scope.
 */
@Composable
fun renderSection(
    modifier: Modifier,
    enabled: Boolean,
    model: SectionModel,
    listener: NavigationListener?,
    scope: LazyItemScope?,
    animationData: AnimationData?
) {
    // Branches are tested top to bottom. A model that is an instance of more than one listed type
    // therefore takes the first branch it matches.
    when (model) {
        is ActionCollectionSection -> {
            // Landscape always shows three columns
            val isLandscapeMode = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
            // In landscape the column count is 3 whatever model.columns holds, so a model with 1
            // column shows 3. In portrait, a model with 2 columns shows 2. isTablet comes from
            // orientation alone, so a phone turned sideways is also passed true.
            MultiColumnHorizontalScrollSection(
                modifier = modifier,
                columnsCount = if (isLandscapeMode) 3 else model.columns,
                section = model,
                isTablet = isLandscapeMode,
                listener = listener
            )
        }
        is AthleteSliderSection -> {
            // This is one of the few sections that receives the enabled flag unchanged.
            AthleteSlider(
                modifier = modifier,
                enabled = enabled,
                sectionModelWithItems = model,
                listener = listener
            )
        }

        is MRHSection -> {
            // Only the modifier, model and listener are passed, so enabled has no effect on this
            // section.
            MHRSection(
                modifier = modifier, section = model, listener = listener
            )
        }

        is FullScreenSliderSection -> {
            // FullScreenSlider runs with the lazy item scope as its receiver. When scope is null
            // nothing is drawn, and the modifier is never passed here.
            scope?.apply {
                FullScreenSlider(
                    model = model, listener = listener
                )
            }
        }

        is OmegaClockSection -> {
            // The fully qualified name is needed because the model class imported above has the
            // same simple name. enabled is passed in as tablet.
            com.android.componentscore.sections.OmegaClockSection(
                model = model, modifier = modifier, tablet = enabled, navigationListener = listener
            )
        }

        is CoverSection -> {
            // The cover is drawn by EventDetailsHeaderSection, with no scroll transformation when
            // no animation data is given. The tag slot draws a tag only when discipline is non-null.
            com.android.componentscore.sections.EventDetailsHeaderSection(
                modifier = modifier,
                sectionModel = model,
                animationData = animationData ?: AnimationData(),
                navigationListener = listener,
                disciplineRowHandler = {
                    model.discipline?.let { GamesTagItem(title = it) }
                }
            )
        }

        is VerticalVideoWscSection -> {
            // The three theme fonts are built once, before the branch, and the same set is given
            // to whichever vertical video layout is chosen.
            val fonts = PoppinsFonts(
                FontResources.primary, FontResources.secondary, FontResources.tertiary
            )
            // The model's layout alone picks between the story style and the moments style. Both
            // receive the same modifier and fonts and no listener.
            if (model.layout.isVerticalVideosLayout()) {
                VerticalVideosStorySection(
                    modifier = modifier,
                    model = model,
                    fonts = fonts
                )
            } else {
                VerticalVideoMomentsSection(
                    modifier = modifier,
                    model = model,
                    fonts = fonts
                )
            }
        }

        is ButtonSection -> {
            com.android.componentscore.sections.buttonSection(
                modifier = modifier, sectionModel = model, listener = listener
            )
        }


        is PositionedSection -> {
            // The navigation listener is passed as clickPositionListener.
            ResultsInjectedSection(
                modifier = modifier, model = model, clickPositionListener = listener
            )
        }

        is CtaSection -> {
            // The fully qualified call avoids a clash with the imported CtaSection model class of
            // the same simple name.
            com.brinotix.componentsf2f.sections.CtaSection(
                modifier = modifier, sectionModel = model, navigationListener = listener
            )
        }

        is ModuleSection -> {
            // enabled is passed on as isEnabled.
            ContainerSection(
                modifier = modifier, isEnabled = enabled, model = model, listener = listener
            )
        }

        is KeepWatchingSection -> {
            // Here enabled switches the progress bar instead of the section as a whole.
            keepWatchingListSection(
                modifier = modifier, model = model, listener = listener, progressBarEnabled = enabled
            )
        }

        is MenuListSection -> {
            // The listener is passed as navigationListener, and enabled is not used.
            MenuSection(
                modifier = modifier, model = model, navigationListener = listener
            )
        }

        is GenericSection -> {
            // GenericSection is a known model that still draws through UnknownSection. This
            // differs from the else branch, which draws nothing.
            UnknownSection(
                modifier = modifier, model = model

            )
        }
        is ResultsSdkWidgetSection -> {
            // The listener is passed as navigationListener, and enabled is not used.
            ResultsWidgetSection(
                modifier = modifier,
                section = model,
                navigationListener = listener
            )
        }
        is SponsorsSectionModel -> {
            // Sponsors get no enabled flag.
            SponsorsSection(model = model, listener = listener, modifier = modifier)
        }

        is AdContainerSection -> {
            // Ad banners get neither the listener nor the enabled flag.
            AdvBannerSection(
                modifier = modifier, model = model
            )
        }

        is EmotionalLeadSection -> {
            // Like the full-screen slider, this draws only when a scope is given and ignores the
            // modifier. The orientation is always horizontal.
            scope?.apply {
                EmotionalLead(
                    model = model,
                    navigationListener = listener,
                    type = Orientation.Horizontal
                )
            }
        }

        else -> {
            // Only the model's simple class name is logged, so an unhandled section appears in
            // logs but leaves no visible content.
            Timber.w("GamesSectionProvider:  we are not managing section model: ${model.javaClass.simpleName}")
        }
    }

}
