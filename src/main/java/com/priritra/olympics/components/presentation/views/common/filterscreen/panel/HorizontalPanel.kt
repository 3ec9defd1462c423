/*
 * A full-screen panel that slides in and out sideways by animating its offset between zero and the
 * window width, driven by the caller's isVisible state. The panel never changes that state itself:
 * the back gesture, the header row and the arrow button all call onClose. onGone runs once a
 * slide-out has finished. A fixed header, the caller's content and a bottom footer with a divider
 * and FooterButtons are stacked in one Box. The preview renders it visible with two filter
 * buttons.
 */
package com.priritra.olympics.components.presentation.views.common.filterscreen.panel

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.composables.StyledIconButton
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.FooterButtonParams
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.FooterButtonsParams
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.FooterButtons
import com.priritra.olympics.components.vocabulary.UiLabelKey

@Composable
internal fun HorizontalPanel(
    isVisible: State<Boolean>,
    onClose: () -> Unit,
    onGone: () -> Unit,
    footerButtonsParams: FooterButtonsParams,
    content: @Composable () -> Unit
) {
    // containerSize is in pixels, like IntOffset. For a window 1080 wide, the hidden target is
    // (1080, 0), which puts the panel's left edge on the window's right edge.
    val containerWidth = LocalWindowInfo.current.containerSize.width
    // Slides in from the right edge of the window when hidden
    val targetOffset = if (isVisible.value) {
        IntOffset(0, 0)
    } else {
        IntOffset(containerWidth, 0)
    }
    // finishedListener reads isVisible when the animation settles. A slide-in ends visible and
    // skips onGone. If the state flips back to true mid-slide-out, the animation retargets and
    // ends visible, so onGone is not called.
    val offset by animateIntOffsetAsState(
        targetValue = targetOffset,
        label = "",
        finishedListener = {
            if (!isVisible.value) {
                onGone()
            }
        }
    )
    // This intercepts system back for as long as the panel is composed, including while it is
    // off-screen, and only forwards to onClose.
    BackHandler {
        onClose()
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .offset {
                // The lambda form reads the animated value during placement, so each frame moves
                // the panel without recomposing it.
                offset
            }
            .background(OlympicsResultsTheme.colors.neutral._100)
            // Consumes clicks so they don't reach the content behind the panel
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                }
            )
    ) {
        // The bottom padding of headerHeight keeps the content clear of the footer column, which
        // is drawn later in the same Box and overlaps the bottom strip.
        Column(
            modifier = Modifier
                .padding(bottom = OlympicsResultsTheme.sizes.headerHeight)
                .fillMaxSize()
        ) {
            // The whole header row is one tap target for onClose. clearAndSetSemantics replaces
            // the icon's and text's semantics with a single button carrying the translated back
            // label.
            Row(
                modifier = Modifier
                    .height(OlympicsResultsTheme.sizes.headerHeight)
                    .padding(end = 24.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        role = Role.Tab,
                        onClick = onClose
                    )
                    .clearAndSetSemantics {
                        role = Role.Button
                        contentDescription =
                            ServiceLocator.instance.vocabulary.translate(
                                                    UiLabelKey.CTA_BACK_FILTERS
                            )
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The arrowDown icon is shown rotated 180 degrees. It has no description of its
                // own because the row supplies the label, and its own click also calls onClose.
                StyledIconButton(
                    icon = OlympicsResultsTheme.icons.arrowDown,
                    onClick = onClose,
                    modifier = Modifier
                        .rotate(180f),
                    contentDescription = null,
                    iconSize = OlympicsResultsTheme.sizes.iconSize,
                    tint = OlympicsResultsTheme.colors.neutral._1000
                )
                Spacer(modifier = Modifier.width(16.dp))
                StyledText(
                    label = UiLabelKey.CTA_BACK_FILTERS,
                    style = OlympicsResultsTheme.typography.title.copy(
                        color = OlympicsResultsTheme.colors.neutral._1000
                    )
                )
            }
            // Caller content fills the space below the header, inside the padded column.
            content()
        }
        // This column spans the full height and uses bottom arrangement, so the divider and
        // buttons sit at the bottom edge on top of the first column.
        Column(
            modifier = Modifier
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Bottom
        ) {
            HorizontalDivider(
                color = OlympicsResultsTheme.colors.neutral._200
            )
            FooterButtons(footerButtonsParams)
        }
    }
}

@MultiPreview
@Composable
fun LeftToRightSheetPreview() {
    // The state is fixed at true, so the panel sits at offset zero and onGone never runs.
    val isVisible = remember {
        mutableStateOf(true)
    }
    HorizontalPanel(
        isVisible = isVisible,
        onClose = {},
        onGone = {},
        footerButtonsParams = FooterButtonsParams(
            primaryButton = FooterButtonParams(
                vocabulary = UiLabelKey.CTA_APPLY_FILTERS,
                onClick = {},
                enabled = true
            ),
            secondaryButton = FooterButtonParams(
                vocabulary = UiLabelKey.CTA_RESET_FILTERS,
                onClick = {},
                enabled = true
            )
        ),
        content = {}
    )
}
