/*
 * Draws the sticky title cell for one discipline row of the schedule grid: a fixed-height box with
 * top and bottom borders and a gradient, holding a pictogram and, depending on flags, a live
 * marker, the name, a favorite star and a contextual-menu button. The caller's flags decide the
 * layout: showName switches between a wide cell with the name and a narrow cell with only the
 * pictogram, and scheduleDisciplineTitleWidth sizes the cell from showName and showFavorite. A tap
 * always goes to tapOnDiscipline. A long press opens a local dropdown only in the narrow cell, so
 * the hidden name can still be read there. The dropdown's open state lives only in this
 * composable.
 */
package com.priritra.olympics.components.presentation.views.schedulegrid.components

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.presentation.composables.DisciplinePictogram
import com.priritra.olympics.components.presentation.composables.PanelEdge
import com.priritra.olympics.components.presentation.composables.StyledIcon
import com.priritra.olympics.components.presentation.composables.StyledIconButton
import com.priritra.olympics.components.presentation.composables.drawBorder
import com.priritra.olympics.components.presentation.composables.horizontalGradient
import com.priritra.olympics.components.presentation.composables.scheduleDisciplineTitleWidth
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ScheduleDisciplineUiModel
import com.priritra.olympics.components.presentation.views.dailyschedule.components.UnitItemComponents

@Composable
fun DisciplineTitleRow(
    showName: Boolean,
    discipline: ScheduleDisciplineUiModel,
    showMenu: Boolean,
    showFavorite: Boolean,
    tapOnDiscipline: () -> Unit,
    tapOnEventContextualMenu: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Open state of the long-press dropdown. It is set to true only by a long press and set back
    // to false when the menu is dismissed or its item is clicked; it survives recomposition but is
    // lost if the cell leaves composition.
    val expanded = remember { mutableStateOf(false) }
    Box(
        modifier = modifier
            .pointerInput(showName, tapOnDiscipline) {
                // Keying pointerInput on showName and tapOnDiscipline restarts the detector when
                // either changes. Without the keys the gesture block would keep the values it
                // first captured, so it could open the menu in a wide cell or call an old tap
                // lambda. A long press does not also fire onTap.
                detectTapGestures(
                    onLongPress = {
                        if (!showName) expanded.value = true
                    },
                    onTap = { tapOnDiscipline() }
                )
            }
    ) {

        // long press menu
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier
                .background(OlympicsResultsTheme.colors.neutral._100)
        ) {
            // The menu has one item, which renders the discipline through
            // DisciplineTitleRowContent; clicking it does nothing except close the menu.
            DropdownMenuItem(
                text = DisciplineTitleRowContent(rowItem = discipline),
                onClick = { expanded.value = false }
            )
        }

        // discipline content
        Box(
            modifier = Modifier
                .scheduleDisciplineTitleWidth(showName, showFavorite)
                .height(OlympicsResultsTheme.sizes.gridCellHeight)
                .background(OlympicsResultsTheme.colors.neutral._100)
                // borders
                .drawBorder(
                    position = PanelEdge.Top,
                    color = OlympicsResultsTheme.colors.neutral._300,
                    strokeWidth = .5.dp,
                )
                .drawBorder(
                    position = PanelEdge.Bottom,
                    color = OlympicsResultsTheme.colors.neutral._300,
                    strokeWidth = .5.dp,
                )
                .horizontalGradient(),
            contentAlignment = Alignment.CenterStart
        ) {

            // The Box draws its children in order, so the live line is painted first and the Row
            // below is drawn on top of it. In the narrow cell this line is the only sign that the
            // discipline is live.
            if (discipline.isLive) {
                UnitItemComponents.LiveRedLine()
            }

            // The 12dp side padding and 8dp gaps apply only between the children that the flags
            // below leave visible. For example, a narrow cell that is not live and has no favorite
            // shows just the pictogram, with no gaps.
            Row(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The in-progress icon needs both conditions, because the narrow cell has no room
                // for it next to the pictogram.
                if (discipline.isLive && showName) {
                    StyledIcon(
                        icon = OlympicsResultsTheme.icons.inProgressEventIcon,
                        color = Color.Unspecified,
                    )
                }
                // The pictogram is always shown, whatever the flags; the previews pass an empty
                // URL.
                DisciplinePictogram(
                    url = discipline.pictogram
                )
                // weight(1f) gives the name whatever width is left after the fixed-size icons.
                // wrapContentHeight(unbounded = true) lets up to three lines measure taller than
                // gridCellHeight instead of being squeezed to the cell's height limit; the text is
                // then centred and may overflow the cell.
                if (showName) {
                    StyledText(
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentHeight(unbounded = true),
                        text = discipline.name,
                        style = OlympicsResultsTheme.typography.body.copy(maxLines = 3),
                    )
                }
                // When showFavorite is on, the star always takes up its slot, and a non-favorite
                // only paints it transparent. This keeps the same width for every row that uses
                // the same flags, so the grid columns stay aligned.
                if (showFavorite) {
                    StyledIcon(
                        modifier = Modifier.size(OlympicsResultsTheme.sizes.smallIconSize),
                        icon = OlympicsResultsTheme.icons.favoriteIcon,
                        label = null,
                        color = if (discipline.isFavorite) {
                            OlympicsResultsTheme.colors.primaryIconOrText
                        } else {
                            Color.Transparent
                        },
                    )
                }

                // is menu
                if (showMenu) {
                    // The button's fixed 40dp size adds to the row's content. Its click only
                    // forwards to the caller's callback and does not touch the long-press menu.
                    StyledIconButton(
                        icon = OlympicsResultsTheme.icons.verticalContextualMenuIcon,
                        onClick = { tapOnEventContextualMenu() },
                        buttonSize = 40.dp,
                    )
                }
            }
        }
    }
}

/**
 * Four flag combinations are stacked in a column: wide and live with a favorite; wide with a long
 * name to check the three-line wrap; narrow with a transparent star; and narrow with nothing else
 * shown. Beside each cell sits a 150dp text, so the preview shows where the cell ends.
 */
@MultiPreview
@Composable
fun DisciplineTitleRowPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            DisciplineTitleRow(
                showName = true,
                discipline = ScheduleDisciplineUiModel(
                    id = "ATH",
                    name = "Athletics",
                    pictogram = "",
                    isFavorite = true,
                    isLive = true
                ),
                showMenu = false,
                showFavorite = true,
                tapOnDiscipline = {},
                tapOnEventContextualMenu = {},
            )
            StyledText(
                modifier = Modifier.width(150.dp),
                text = "altro"
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            DisciplineTitleRow(
                showName = true,
                discipline = ScheduleDisciplineUiModel(
                    id = "LDN",
                    name = "Patinacao de Velocidade em Pista Curta",
                    pictogram = "",
                    isFavorite = true,
                    isLive = true
                ),
                showMenu = false,
                showFavorite = true,
                tapOnDiscipline = {},
                tapOnEventContextualMenu = {},
            )
            StyledText(
                modifier = Modifier.width(150.dp),
                text = "altro"
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Narrow cell that is live but not a favorite: the star slot is still laid out but
            // painted transparent, and liveness shows only through the red line, not the
            // in-progress icon.
            DisciplineTitleRow(
                showName = false,
                discipline = ScheduleDisciplineUiModel(
                    id = "ATH",
                    name = "Athletics",
                    pictogram = "",
                    isFavorite = false,
                    isLive = true
                ),
                showMenu = false,
                showFavorite = true,
                tapOnDiscipline = {},
                tapOnEventContextualMenu = {},
            )
            StyledText(
                modifier = Modifier.width(150.dp),
                text = "altro"
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Narrow cell with every optional part off, so only the pictogram is left; this is the
            // smallest width scheduleDisciplineTitleWidth is asked for.
            DisciplineTitleRow(
                showName = false,
                discipline = ScheduleDisciplineUiModel(
                    id = "ATH",
                    name = "Athletics",
                    pictogram = "",
                    isFavorite = false,
                    isLive = false
                ),
                showMenu = false,
                showFavorite = false,
                tapOnDiscipline = {},
                tapOnEventContextualMenu = {},
            )
            StyledText(
                modifier = Modifier.width(150.dp),
                text = "altro"
            )
        }
    }
}
