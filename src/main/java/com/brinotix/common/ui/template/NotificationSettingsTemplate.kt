/*
 * Renders the notification settings screen from the view model's uiState: a scaffold holding a
 * TabBar of sections, plus a web view dialog and a notification permission dialog that each show
 * only while the state asks for them. Data flows one way, from uiState into the composables, and
 * user events flow back through view model calls: scroll changes, link clicks, dialog close and
 * permission outcomes. The remembered list and haze states are shared with the TabBar.
 */
package com.brinotix.common.ui.template

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.android.app.entity.UserActions
import com.android.app.entity.Variant2
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.LinkModel
import com.android.coreui.model.NavigationListener
import com.android.coreui.model.ScrollEventState
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.sections.SectionModel
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.android.componentscore.common.asCompiled
import com.brinotix.common.ui.components.MainScaffold
import com.brinotix.common.ui.components.PermissionRequestDialog
import com.brinotix.common.ui.components.TabBar
import com.brinotix.common.ui.viewmodel.NotificationSettingsViewModel2
import com.brinotix.componentsf2f.dialog.OlympicWebViewDialog
import dev.chrisbanes.haze.HazeState

@Composable
fun NotificationSettingsTemplate(
  modifier: Modifier = Modifier,
  viewModel: NotificationSettingsViewModel2 = hiltViewModel()
) {

  val uiState = viewModel.uiState
  // Remembered so the same HazeState survives recomposition; it is handed to TabBar.
  val hazeState = remember { HazeState() }
  // Keeps the list's scroll position across recompositions of this screen.
  val listState = rememberLazyListState()
  val density = LocalDensity.current
  val systemBarPaddings = WindowInsets.systemBars
  // Converts the bottom system bar inset from pixels to dp, so the last list items clear the
  // navigation bar; for example, 63 px at density 2.625 gives 24 dp.
  val bottomDp = with(density) { systemBarPaddings.getBottom(this).toDp() }

  // Tracks whether the screen is currently between resume and pause.
  var isResumed by remember { mutableStateOf(false) }
  // With Unit as key, the effect is not restarted by recomposition, only by lifecycle changes;
  // onPauseOrDispose resets the flag on pause or when the screen leaves composition.
  LifecycleResumeEffect(key1 = Unit) {
    isResumed = true

    onPauseOrDispose {
      isResumed = false
    }
  }

  // The scaffold's loading display follows isLoading from the same state that feeds the sections.
  MainScaffold(
    modifier = modifier,
    isLoading = uiState.value.isLoading,
    topBar = NotificationSettingsSingletons.topBar.asCompiled<@Composable () -> Unit>(),
    backgroundColor = ThemeValues.colors.backgroundColor,
    content = {
      TabBar(
        sections = uiState.value.sections,
        listener = object : NavigationListener {
          // Only the scroll data reaches the view model; the section model argument is ignored.
          override fun sendScrollEvent(
            scrollData: ScrollEventState,
            sectionModel: SectionModel?
          ) {
            viewModel.onScrollChanged(scrollData = scrollData)
          }

          override fun handleItemLink(itemModel: BaseItem, linkEntity: LinkModel) {
            viewModel.onLinkClicked(model = itemModel, linkEntity = linkEntity)
          }
        },
        template = AirshipAction.NOTIFICATION_SETTINGS.value,
        listState = listState,
        hazeState = hazeState,
        modifier = modifier.fillMaxHeight(),
        padding = PaddingValues(
          start = ThemeValues.dimension.paddingMedium,
          top = ThemeValues.dimension.paddingMedium,
          end = ThemeValues.dimension.paddingMedium,
          bottom = bottomDp
        ),
      )
    },
    // The sections are a lazy list, which scrolls by itself.
    scrollable = false,
  )

  // The dialog shows only while the state holds a webViewDialog; dismissing it clears the dialog
  // on the view model.
  if (uiState.value.webViewDialog != null) {
    // The non-null assertion depends on the null check just above, which reads the same state
    // value.
    OlympicWebViewDialog(
      model = uiState.value.webViewDialog!!,
      buttonText = translatedString("go_back"),
      onCloseWebDialogClick = {
        viewModel.clearDialog()
      },
    )
  }

  // The permission dialog stays composed for as long as the state reports notifications as
  // disabled.
  if (uiState.value.isNotificationsDisabled) {
    PermissionRequestDialog(
      permission = android.Manifest.permission.POST_NOTIFICATIONS,
      dialogItem = uiState.value.dialogModel,
      onUserAction = { action ->
        // The view model takes the screen's user actions: a granted permission reloads the
        // sections, a dismissed rationale leaves the screen.
        when (action) {
          Variant2.Granted -> viewModel.onUserAction(UserActions.Reload)
          Variant2.RationaleDismissed -> viewModel.onUserAction(UserActions.Back)
          // A pending request needs no view model call; only its outcome does.
          Variant2.PermissionRequested -> Unit
        }
      }
    )
  }

}
