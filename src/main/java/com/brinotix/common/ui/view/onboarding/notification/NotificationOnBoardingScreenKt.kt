/*
 * Builds the notification onboarding step. A stateless content composable shows two switch rows
 * bound to view state. A screen composable connects it to a view model, a scaffold with a message
 * and continue/skip buttons, an optional web view dialog and the POST_NOTIFICATIONS permission
 * flow. State moves from viewModel.state into NotificationContent, and switch changes go back as
 * no-argument callbacks, so the view model decides the new values. While waitingForUserAction is
 * set, the screen checks the permission status and reports Finish, reports Next, or launches the
 * system request.
 */
package com.brinotix.common.ui.view.onboarding.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.app.entity.NotificationFlow
import com.android.componentscore.base.buttons.buttonsArea
import com.android.componentscore.base.elements.Separator
import com.android.componentscore.base.elements.SelectableRow
import com.android.componentscore.base.text.TitleAndDescriptionOnBoarding
import com.android.componentscore.common.OnboardingNavBarHost
import com.android.coreui.model.SeparatorPart
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.brinotix.common.ui.components.MainScaffold
import com.brinotix.common.ui.view.onboarding.checkemail.onCloseOnboardingDialogModel
import com.brinotix.componentsf2f.dialog.OlympicWebViewDialog

/**
 * Holds no state of its own: each switch's checked value comes only from viewState, so a tap moves
 * the switch only after the caller supplies an updated viewState.
 */
@Composable
fun NotificationContent(
    viewState: NotificationViewState,
    onUpdateNotificationState: () -> Unit,
    onUpdateOlympicCommercialState: () -> Unit,
    onLinkClicked: (String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleAndDescriptionOnBoarding(
            title = translatedString("notification_title"),
            description = translatedString("notification_subtitle")
        )
        // Padding comes before background in the modifier chain, so the 24dp gap sits outside the
        // rounded surface rather than inside it.
        Column(
            modifier = Modifier
                .padding(top = 24.dp)
                .background(
                    color = ThemeValues.colors.surface,
                    shape = RoundedCornerShape(ThemeValues.dimension.cornerRadius)
                ),
            verticalArrangement = Arrangement.spacedBy(ThemeValues.dimension.spacingSmall),
            horizontalAlignment = Alignment.Start
        ) {
            // This row has no bottom padding and the second row has no top padding; spacedBy
            // supplies the gap between them, so the card keeps an even inset at its top and bottom
            // edges.
            SelectableRow(
                modifier = Modifier.padding(
                    start = ThemeValues.dimension.spacingSmall,
                    top = ThemeValues.dimension.spacingSmall,
                    end = ThemeValues.dimension.spacingSmall
                ),
                titleKey = "notification_title_receive",
                description_key = "notification_description_receive",
                checked = viewState.isNotificationEnabled,
                onSwitchValueChange = onNotificationToggled(onUpdateNotificationState),
                onLinkClick = onLinkClicked
            )
            Separator(
                modifier = Modifier.padding(start = ThemeValues.dimension.spacingMedium),
                separatorPart = SeparatorPart.Full
            )
            SelectableRow(
                modifier = Modifier.padding(
                    start = ThemeValues.dimension.spacingSmall,
                    end = ThemeValues.dimension.spacingSmall,
                    bottom = ThemeValues.dimension.spacingSmall
                ),
                titleKey = "notification_title_commercial",
                description_key = "notification_description_commercial",
                checked = viewState.isOlympicCommercialEnabled,
                onSwitchValueChange = onCommercialToggled(onUpdateOlympicCommercialState),
                onLinkClick = onLinkClicked
            )
        }
    }
}

/**
 * Adapts a no-argument action to the (Boolean) -> Unit that SelectableRow expects; the new switch
 * value is discarded, so the action must work out the new state itself.
 */
private fun onCommercialToggled(
    action: () -> Unit
): (Boolean) -> Unit = {
    action()
}


/**
 * Has the same body as onCommercialToggled and is used by the receive row.
 */
private fun onNotificationToggled(
    action: () -> Unit
): (Boolean) -> Unit = {
    action()
}

/**
 * The view model defaults to the Hilt-provided instance, and a caller may pass its own.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun NotificationOnBoardingScreen(
    modifier: Modifier = Modifier,
    viewModel: NotificationViewModel = hiltViewModel()
) {

    // The remembered status changes after the user answers the system dialog, which recomposes
    // this screen and re-runs the permission branch at the end.
    val permissionState =
        rememberPermissionState(permission = android.Manifest.permission.POST_NOTIFICATIONS)

    // One snapshot serves the whole composition; only the dialog check below reads state again.
    val viewState = viewModel.state.value
    val scrollState = rememberScrollState()

    // Recomputed whenever viewState changes. With notifications off and commercial on it is true;
    // with both off it is false, which disables the primary button.
    val hasAnyToggle by remember(viewState) {
        derivedStateOf {
            viewState.isNotificationEnabled || viewState.isOlympicCommercialEnabled
        }
    }

    // The same scrollState goes to both the top bar host and the scaffold.
    MainScaffold(
        modifier = modifier,
        isLoading = viewState.isLoading,
        errorMessage = viewState.errorMessage,
        topBar = {
            OnboardingNavBarHost(false, scrollState = scrollState)
        },
        scrollState = scrollState,
        backgroundColor = ThemeValues.colors.background,
        dialogItem = onCloseOnboardingDialogModel,
        content = {
            NotificationContent(
                viewState = viewState,
                onUpdateNotificationState = UpdateNotificationStateAction(viewModel),
                onUpdateOlympicCommercialState = UpdateCommercialStateAction(viewModel),
                onLinkClicked = LinkClickAction(viewModel)
            )
        },
        footer = {
            Column(
                modifier = Modifier.widthIn(max = ThemeValues.dimension.maxWidth),
                verticalArrangement = Arrangement.spacedBy(ThemeValues.dimension.spacingMedium),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = translatedString("notification_message"),
                    style = ThemeValues.typography.body,
                    color = ThemeValues.colors.textPrimary
                )

                // Continue is enabled only while at least one switch is on; skip has no such
                // condition.
                buttonsArea(
                    primaryButtonText = translatedString("notification_primary_button_title"),
                    primaryButtonClick = ContinueAction(viewModel),
                    isPrimaryButtonEnabled = hasAnyToggle,
                    secondaryButtonText = translatedString("notification_secondary_button_title"),
                    secondaryButtonClick = SkipAction(viewModel)
                )
            }
        }
    )

    // The dialog is present only while the state holds a model, and closing it goes to
    // dismissDialog.
    viewModel.state.value.webViewDialogModel?.let {
        OlympicWebViewDialog(
            model = it,
            onCloseWebDialogClick = viewModel::dismissDialog,
            buttonText = translatedString("go_back")
        )
    }

    // Runs only while the view model waits for the user, so none of these effects start outside
    // that window.
    if (viewState.waitingForUserAction) {
        if (permissionState.status.isGranted) {
            // The key is always true inside this branch, so Finish is sent once per entry into the
            // branch, not on each recomposition.
            LaunchedEffect(permissionState.status.isGranted) {
                viewModel.handleStepState(NotificationFlow.Finish)
            }
        } else {
            if (permissionState.status.shouldShowRationale) {
                // Keyed on the rationale flag so Next is reported once per change of that flag
                // rather than on every recomposition while it holds.
                LaunchedEffect(permissionState.status.shouldShowRationale) {
                    viewModel.handleStepState(NotificationFlow.Next)
                }
            } else {
                // Keyed on viewState, so a new system request is launched each time viewState
                // changes while the permission is neither granted nor in rationale. After one
                // denial Android usually sets the rationale flag, which moves control to the Next
                // branch.
                LaunchedEffect(viewState) {
                    permissionState.launchPermissionRequest()
                }
            }
        }
    }
}

/**
 * Renders the content alone with a default NotificationViewState, so no view model or permission
 * state is needed.
 */
@Preview
@Composable
private fun NotificationScreenPreview() {
    NotificationContent(
        viewState = NotificationViewState(),
        onUpdateNotificationState = ::onPreviewNotificationStateChanged,
        onUpdateOlympicCommercialState = ::onPreviewCommercialStateChanged,
        onLinkClicked = ::onPreviewLinkClicked,
    )
}

/**
 * The empty preview handlers only satisfy the callback parameters; tapping a switch in the preview
 * changes nothing.
 */
private fun onPreviewNotificationStateChanged() {

}

private fun onPreviewCommercialStateChanged() {

}

private fun onPreviewLinkClicked(url: String) {

}
