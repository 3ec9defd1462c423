/*
 * Renders the medals table widget. MedalsTableWidget keys a MedalsTableWidgetViewModel by the
 * params summary and passes the params to its factory as creation extras. It binds the interaction
 * callback once, then lets BaseScreen pick the loading, error or success content. On success,
 * WidgetOverlay clips the area and may paint a gradient behind WidgetContent. WidgetContent shows
 * either an empty state or a header with organisation rows, each followed by a favourites prompt
 * that only appears to users who are not logged in or have favourites off. medalsTableWidget runs
 * the same body with a Composer passed in by hand.
 */
package com.priritra.olympics.components.presentation.views.medalstable.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel

import com.android.componentscore.common.asCompiled
import com.priritra.olympics.components.core.presentation.composable.BaseScreen
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.UiComponent
import com.priritra.olympics.components.domain.medals.MedalsOrganisationEntity
import com.priritra.olympics.components.injection.medalsTableRowKey
import com.priritra.olympics.components.injection.withExtra
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.composables.StyledIconButton
import com.priritra.olympics.components.presentation.composables.conditionalBackgroundGradient
import com.priritra.olympics.components.presentation.theme.FailureViewExtras
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableEvent
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableWidgetParams
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableWidgetUiModel
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableSortType
import com.priritra.olympics.components.presentation.viewmodels.medalstable.MedalsTableWidgetViewModel
import com.priritra.olympics.components.presentation.views.common.filterscreen.panel.FavouriteEmptyState
import com.priritra.olympics.components.presentation.views.common.EmptyItem
import com.priritra.olympics.components.presentation.views.medalstable.components.MedalsTableHeader
import com.priritra.olympics.components.presentation.views.medalstable.components.OrganisationMedalView
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.results.models.UserLoggedInType

@Composable
fun MedalsTableWidget(
    params: MedalsTableWidgetParams,
    onInteraction: (MedalsTableEvent) -> Unit
) {
    // The summary is the view model key, so params with the same summary share one view model in
    // the current owner, and params that differ in summary get separate instances.
    val key = params.summary()

    // Puts the params into the creation extras under medalsTableRowKey, so the factory from the
    // service locator can read them when it builds the view model.
    val extras = withExtra(
        medalsTableRowKey,
        params
    )
    val factory: ViewModelProvider.Factory = ServiceLocator.getNavigator()
        .getFactory(MedalsTableWidgetViewModel::class.java)

    val viewModel: MedalsTableWidgetViewModel = viewModel(
        key = key,
        factory = factory,
        extras = extras
    )

    // The Unit key runs this effect once per entry into composition, so the view model keeps the
    // onInteraction lambda from that first composition even if later recompositions pass a new
    // one.
    LaunchedEffect(Unit) {
        viewModel.bindInteraction(onInteraction)
    }

    // BaseScreen gets the view model and the three content slots. Each error and success slot
    // receives the value it renders, an exception or the UI state.
    BaseScreen(
        viewModel = viewModel,
        loadingContent = OlympicsResultsTheme.views.loaderScreen,
        errorContent = { exception ->
            val extra = FailureViewExtras(
                olympicsException = exception,
                onRetry = {
                    viewModel.refresh()
                }
            )
            if (params.failureView != null) {
                // A failure view supplied in the params replaces the theme's failure screen.
                // Either one gets the same extras, whose retry calls viewModel.refresh().
                params.failureView.invoke(extra)
            } else {
                OlympicsResultsTheme.views.failureScreen.invoke(extra)
            }
        },
        successScreen = { uiState ->
            WidgetOverlay(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
                isBackgroundEnabled = params.enableBackground,
                // Called from a lambda: as a value, the class lacks the lowered function type's invoke.
                content = { MedalsTableWidgetContent(viewModel, uiState, params)() },
            )
        }
    )
}

/**
 * Entry for callers that pass the Composer by hand (the lowered MedalsTableWidget).
 */
@Suppress("UNCHECKED_CAST")
fun medalsTableWidget(
    params: MedalsTableWidgetParams,
    onInteraction: (MedalsTableEvent) -> Unit,
    composer: Composer,
    changed: Int
) {
    // Casts the composable body to a plain function type that takes the Composer and the changed
    // flags as trailing arguments, then calls it with the values the caller passed.
    medalsTableWidgetBody.asCompiled<(MedalsTableWidgetParams, (MedalsTableEvent) -> Unit, Composer, Int) -> Unit>()
        .invoke(params, onInteraction, composer, changed)
}

/**
 * Wrapping MedalsTableWidget in a composable lambda value gives medalsTableWidget something it can
 * cast and call with an explicit Composer.
 */
private val medalsTableWidgetBody: @Composable (MedalsTableWidgetParams, (MedalsTableEvent) -> Unit) -> Unit =
    { params, onInteraction -> MedalsTableWidget(params, onInteraction) }

@Composable
internal fun WidgetContent(
    medalsTableWidget: MedalsTableWidgetUiModel,
    params: MedalsTableWidgetParams,
    onOrganisationClicked: (MedalsOrganisationEntity) -> Unit,
    onLoginTypeChanged: (UserLoggedInType) -> Unit
) {
    val items = medalsTableWidget.items
    // Any non-empty discipline code counts as a filter. That choice sets the empty-state wording,
    // hides the rank column and changes how each row's sort value text is built.
    val isFiltered = params.disciplineCode.isNotEmpty()
    // With no items, a filtered table shows the two no-results labels as title and subtitle and no
    // text. An unfiltered table shows only firstMedalEventMsg.
    if (items.isEmpty()) {
        EmptyItem(
            title = if (isFiltered) UiLabelKey.MSG_MEDALS_FILTER_NO_RESULTS_LINE_1 else null,
            text = if (isFiltered) null else medalsTableWidget.firstMedalEventMsg,
            subtitle = if (isFiltered) UiLabelKey.MSG_MEDALS_FILTER_NO_RESULTS_LINE_2 else null,
        ) {
            // The favourites prompt also goes inside the empty state, so it still appears when
            // there are no rows.
            MedalsTableWidgetFavouritesPlaceholder(
                medalsTableWidget.hasFavourites,
                medalsTableWidget.userLoggedInType,
                onLoginTypeChanged
            )
        }
    } else {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(16.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The widget always uses the default sort, both for the header and for each row's
                // value text. The rank is hidden whenever a filter applies.
                MedalsTableHeader(MedalsTableSortType.defaultSort, showEndSpacer = false, isHighlighted = params.highlightFavourites, hideRank = isFiltered)
                items.forEachIndexed { index, uiItem ->
                    // Round the outer corners of the rows bordering a divider
                    val rowModifier = when {
                        // This branch is checked first, so a row that has its own top divider
                        // keeps top rounding even when the next row also has one. Example: for
                        // rows A, B (divider), C, row A gets bottom rounding, row B gets a 12dp
                        // top gap and top rounding, and row C is left plain.
                        uiItem.showTopDivider -> Modifier
                            .padding(top = 12.dp)
                            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                        // On the last row getOrNull returns null, and null == true is false, so
                        // the last row falls through to the plain Modifier.
                        items.getOrNull(index + 1)?.showTopDivider == true -> Modifier.clip(
                            RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)
                        )
                        else -> Modifier
                    }
                    val sortValueText = uiItem.getSortValueText(
                        isFilterApplied = isFiltered,
                        sortingType = MedalsTableSortType.defaultSort
                    )
                    // The arguments are positional, so changing OrganisationMedalView's parameter
                    // order would silently swap flags. The only active callback forwards the row's
                    // entity to onOrganisationClicked.
                    OrganisationMedalView(
                        uiItem,
                        sortValueText,
                        false,
                        {
                            onOrganisationClicked(uiItem.entity)
                        },
                        rowModifier,
                        {},
                        false,
                        params.highlightFavourites,
                        true,
                        isFiltered,
                        !uiItem.showTopDivider,
                        MedalsTableSortType.defaultSort
                    )
                }
            }

            // This is placed below the rounded table column, so the 12dp spacing separates it from
            // the rows.
            MedalsTableWidgetFavouritesPlaceholder(
                medalsTableWidget.hasFavourites,
                medalsTableWidget.userLoggedInType,
                onLoginTypeChanged
            )
        }
    }
}

@UiComponent
@Composable
internal fun WidgetOverlay(
    modifier: Modifier = Modifier,
    isBackgroundEnabled: Boolean = true,
    content: @Composable () -> Unit = {},
) {
    // Clipping comes before the gradient, so the background follows the theme shape. The caller's
    // modifier goes on the inner Column, which keeps its padding inside the painted area.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(OlympicsResultsTheme.shapes.medalTableWidgetShape)
            .conditionalBackgroundGradient(isBackgroundEnabled),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    }
}

@Composable
internal fun WidgetTitle(
    onTappedOnTitle: () -> Unit,
) {
    // Remembered so the same interaction source survives recompositions. Together with a null
    // indication, it shows no ripple on the title row.
    val interactionSource = remember { MutableInteractionSource() }
    // The row click and the arrow button both call onTappedOnTitle, so tapping either the text or
    // the icon has the same effect.
    Row(
        modifier = Modifier.clickable(
            onClick = {
                onTappedOnTitle()
            },
            interactionSource = interactionSource,
            role = Role.Switch,
            indication = null
        ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        StyledText(
            label = UiLabelKey.TITLE_MEDAL_TABLE,
            style = OlympicsResultsTheme.typography.titleStyle,
        )
        StyledIconButton(
            icon = OlympicsResultsTheme.icons.rightArrowIcon,
            tint = OlympicsResultsTheme.colors.primaryIconOrText,
            onClick = {
                onTappedOnTitle()
            },
        )
    }

}

@Composable
internal fun MedalsTableWidgetFavouritesPlaceholder(
    isFavouritesEnabled : Boolean,
    userType : UserLoggedInType,
    onLoginTypeChanged: (UserLoggedInType) -> Unit
) {
    // The prompt is hidden only when the user is logged in and favourites are enabled. Its call to
    // action passes the current user type back through onLoginTypeChanged.
    if (userType != UserLoggedInType.LOGGED_IN || !isFavouritesEnabled) {
        FavouriteEmptyState(
            userLoggedInType = userType,
            emptyListVocabulary = UiLabelKey.FAV_DROPDOWN_NO_FAV_GENERIC_TEXT,
            onCtaClick = {
                onLoginTypeChanged(userType)
            },
        )
    }

}
