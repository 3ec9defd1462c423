/*
 * Builds the constraint-layout content of a top navigation bar whose pieces depend on the scroll
 * event: a background, an emblem, a title, and start and end button rows, each tied to shared refs
 * and two top guidelines. Each composition resets the scope, creates the refs again and places the
 * pieces. A side effect then takes the scope's resulting constraint set and either seeds the two
 * set states or hands the set to the channel.
 */
package com.brinotix.componentsgames.sections

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.android.componentscore.base.getTopSafeAreaHeight
import com.android.componentscore.sections.top.TopNavigationBar
import com.android.coreui.ext.emptyToNull
import com.android.coreui.modelnew.sections.TopNavigationSection
import com.android.theme.ThemeValues
import com.brinotix.componentsgames.items.GamesLogo
import kotlinx.coroutines.channels.p

/**
 * Holds the scope and states shared with the enclosing layout; here, constraintSetState and
 * sentSetState are written only by SetConstraintSetAction.
 */
internal class SectionContentComposable(
    private val recomposeTrigger: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val constraintScope: ConstraintLayoutScope,
    private val channel: p<RawConstraintSet>,
    private val constraintSetState: MutableState<RawConstraintSet?>,
    private val sentSetState: MutableState<RawConstraintSet?>,
    private val scrollEvent: ScrollEvent,
    private val section: TopNavigationSection,
    private val backButtonVisible: Boolean,
    private val modifier: Modifier,
    private val selectedItemState: MutableState<Any?>,
    private val onItemSelected: (item: Any?) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        recomposeTrigger.value = Unit
        // Only an Unknown source becomes Content; a source that is already set stays as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Clears the scope first so the refs and guidelines below start over on each
        // recomposition.
        constraintScope.reset()
        with(constraintScope) {
            val (navBarRef, logoRef, startContentRef, endContentRef, titleRef) = createRefs()
            // When scrolling down, both guidelines sit at 0.dp. Otherwise, with a 24.dp safe area,
            // topGuide lies at 28.dp and endGuide lies at 24.dp plus the theme's top bar height.
            val topGuide = createGuidelineFromTop(
                if (scrollEvent == ScrollEvent.OnScrollDown) 0.dp else getTopSafeAreaHeight() + 4.dp
            )
            val endGuide = createGuidelineFromTop(
                if (scrollEvent == ScrollEvent.OnScrollDown) 0.dp
                else getTopSafeAreaHeight() + ThemeValues.dimensions.topBarHeight
            )
            // Nullable drawable resource id for the background image, chosen from the layout and
            // the scroll event; null means no image is drawn.
            val topAreaHeight = resolveBarHeightRes(
                section.layout,
                scrollEvent = scrollEvent
            )
            // Start-side slot count for the title padding, where the larger count wins: a visible
            // back button with no icon-left items gives 1, and three icon-left items give 3.
            val leftButtons = maxOf(
                if (backButtonVisible && section.layout.hasBackButton) 1 else 0,
                section.items.iconLeftItems.size
            )
            val rightButtons = section.items.nonIconLeftItems.size

            // Holds true when the background image was drawn, and null when topAreaHeight is null,
            // which selects the fallback branch below.
            val backgroundConstraintInitialized = topAreaHeight?.let { areaHeight ->
                // Background image for the layout, if it has one
                Image(
                    painter = painterResource(id = areaHeight),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(
                            getTopSafeAreaHeight() + ThemeValues.dimensions.topBarHeight +
                                ThemeValues.dimensions.backgroundExtraHeight
                        )
                        .constrainAs(navBarRef, ParentFillConstraintsFirst),
                    contentScale = ContentScale.Crop
                )
                true
            }

            // Without an image, a collapsed background is chosen while scrolling down; otherwise a
            // solid background is chosen, and the section decides whether it is transparent.
            if (backgroundConstraintInitialized == null) {
                if (scrollEvent == ScrollEvent.OnScrollDown) {
                    Modifier
                        .fillMaxWidth()
                        .constrainAs(navBarRef, ParentFillConstraintsSecond)
                        .showCollapsedBackground()
                } else {
                    Modifier
                        .fillMaxWidth()
                        .constrainAs(navBarRef, ParentFillConstraintsThird)
                        .showSolidBackground(
                            TopNavigationBar.isTransparent(section),
                            section.layout,
                        )
                }
            }

            // The emblem appears only in the OnStart state and only when the section yields one;
            // it hangs from topGuide, centred between navBarRef's edges.
            if (scrollEvent == ScrollEvent.OnStart) {
                TopNavigationBar.getEmblem(section)?.also { item ->
                    GamesLogo(
                        Modifier
                            .constrainAs(
                                logoRef, TopAnchorConstraints(topGuide, navBarRef)
                            ),
                        item
                    )
                }
            }
            // The title shows on scroll up for any layout, and in other states except scroll down
            // only for centered-title layouts; for example, OnStart with a non-centered layout
            // shows no title.
            if (scrollEvent == ScrollEvent.OnScrollUp ||
                (scrollEvent != ScrollEvent.OnScrollDown && section.layout.hasCenteredTitle)
            ) {
                // A null title, or one that emptyToNull turns into null, is skipped; otherwise the
                // title sits between the two guidelines, is capped at two lines and is padded by
                // the button counts.
                section.title?.emptyToNull()?.also { text ->
                    Text(
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        text = text,
                        modifier = Modifier
                            .constrainAs(
                                titleRef, TopBottomAnchorConstraints(
                                    topGuide, endGuide, navBarRef, section
                                )
                            )
                            .buttonsPadding(
                                section.layout.hasCenteredTitle,
                                leftButtons,
                                rightButtons
                            ),
                        style = section.layout.titleTextStyle,
                        color = ThemeValues.colors.textPrimary,
                        textAlign = if (section.layout.hasCenteredTitle) TextAlign.Center else TextAlign.Start
                    )
                }
            }

            // Start content is hidden while scrolling down; when both back-button flags are set it
            // shows the back button, and otherwise it shows the icon-left button row.
            if (scrollEvent != ScrollEvent.OnScrollDown) {
                if (backButtonVisible && section.layout.hasBackButton) {
                    modifier
                        .constrainAs(startContentRef, StartAlignedConstraint(topGuide, endGuide, navBarRef))
                        .padding(start = ThemeValues.dimensions.edgePadding)
                        .showBackButton()
                } else {
                    Modifier
                        .constrainAs(startContentRef, StartAlignedConstraintCopy(topGuide, endGuide, navBarRef))
                        .padding(start = ThemeValues.dimensions.edgePadding)
                        .showButtonsRow(
                            items = section.items.iconLeftItems,
                            selectedItemIndex = selectedItemState,
                            onItemSelected = onItemSelected
                        )
                }
            }
            // End-side row of the non-icon-left items, also hidden while scrolling down, which
            // shares the selected-item state with the start row.
            if (scrollEvent != ScrollEvent.OnScrollDown) {
                Modifier
                    .constrainAs(endContentRef, EndAlignedConstraint(topGuide, endGuide, navBarRef))
                    .padding(end = ThemeValues.dimensions.edgePadding)
                    .showButtonsRow(
                        items = section.items.nonIconLeftItems,
                        selectedItemIndex = selectedItemState,
                        onItemSelected = onItemSelected
                    )
            }
            // Runs after each successful composition, so the captured constraint set includes
            // every constrainAs call made above.
            SideEffect(
                SetConstraintSetAction(
                    constraintScope,
                    constraintSetState,
                    sentSetState,
                    channel
                )
            )
        }
    }

    // Stores the first constraint set in both states; later sets are sent through the channel
    class SetConstraintSetAction(
        private var scope: ConstraintLayoutScope,
        private var constraintSetState: MutableState<RawConstraintSet?>,
        private var sentSetState: MutableState<RawConstraintSet?>,
        private var channel: p<RawConstraintSet>
    ): () -> Unit {
        override fun invoke() {
            // Built from clone() of the scope's container object, taken at the moment the side
            // effect runs.
            val set = RawConstraintSet(scope.containerObject.clone())
            // Either state being null counts as the first run, and both states then receive the
            // same set. For example, the first pass stores set A in both; the second pass passes
            // set B to trySend and leaves both states at A.
            if (constraintSetState.value == null || sentSetState.value == null) {
                constraintSetState.value = set
                sentSetState.value = constraintSetState.value
            } else {
                channel.trySend(set)
            }
        }
    }
}
