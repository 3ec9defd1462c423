/*
 * Renders an engage element and, from its conditions, wraps it in a modal bottom sheet, a dialog,
 * or nothing. One view model supplies the data config, the block flow and a coroutine scope that
 * outlives the composable. On entry a view event and impression work are launched once, and a seen
 * report is sent once 30% is visible. Events from the rendered blocks pass through dispatchEvent,
 * and a "close" event goes to the dismiss helpers, which set isLeaving so the next recomposition
 * drops the element.
 */
package tech.talvodor.blocks

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.launch
import tech.talvodor.engage.EngageEvents
import tech.talvodor.blocks.EngageCompositionLocals.LocalElementViewModel
import tech.talvodor.blocks.EngageCompositionLocals.LocalEngageProviderData
import tech.talvodor.engage.network.responses.EngageElement
import tech.talvodor.engage.network.responses.EngageElementBottomSheetCondition
import tech.talvodor.engage.network.responses.EngageElementModalCondition

// Used for non-closable bottom sheets: every sheet state change is refused
@OptIn(ExperimentalMaterial3Api::class)
fun rejectSheetValueChange(
    it: SheetValue
): Boolean {
    return false
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Element(
    modifier: Modifier = Modifier,
    element: EngageElement
) {
    val activity = LocalContext.current as? ComponentActivity
    val engage = LocalEngageProviderData.current.engage
    // The engage manager's view model is preferred over the composition local; when both are null,
    // no events are sent and no blocks are drawn.
    val viewModel = engage?.manager?.viewModel ?: LocalElementViewModel.current
    val dataConfig = viewModel?.dataConfig
    // Collected as state so the element recomposes whenever the view model's block flow emits.
    val blocks = viewModel?.blocks?.collectAsState()?.value
    val keyboardController = LocalSoftwareKeyboardController.current
    val scope = viewModel?.viewModelScope

    // These flags are remembered only for this composition, so leaving and re-entering composition
    // resets them.
    val isViewed = remember { mutableStateOf(false) }
    val shouldShow = remember { mutableStateOf(false) }
    val isLeaving = remember { mutableStateOf(false) }
    val isVisible = remember { mutableStateOf(false) }

    // Only the first condition of each type counts; the value is null when conditions is null or
    // no entry has that type.
    val bottomSheetCondition = element.conditions
        ?.firstOrNull { it.type == "bottom-sheet" } as EngageElementBottomSheetCondition?
    val modalCondition = element.conditions
        ?.firstOrNull { it.type == "modal" } as EngageElementModalCondition?

    val sheetState = if (bottomSheetCondition?.value?.closable == true) {
        rememberModalBottomSheetState(skipPartiallyExpanded = true)
    } else {
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = ::rejectSheetValueChange
        )
    }

    // Keyed on Unit, so it runs once per entry into composition; the work runs in the view model
    // scope and continues after this composable leaves.
    LaunchedEffect(Unit) {
        if (!isViewed.value) {
            isViewed.value = true
            scope?.launch {
                dispatchEvent(
                    dataConfig = dataConfig,
                    event = "view",
                    extra = mapOf("elementId" to element.id)
                )
                ElementImpressionCoroutine(dataConfig, element, viewModel)
            }
        }
    }

    // Once dismissed, the element is no longer rendered
    if (isLeaving.value) {
        return
    }

    val content: @Composable () -> Unit = {
        // Seen once 30% of its height is in the window.
        Column(modifier = modifier.onGloballyPositioned {
            // For example, a window height of 60 over a parent height of 200 gives 30, which meets
            // the threshold; isVisible then limits the seen report to one send per composition.
            if ((it.boundsInWindow().height / it.boundsInParent().height) * 100 >= 30f && !isVisible.value) {
                isVisible.value = true
                scope?.launch { ElementSeenSender(dataConfig, element, viewModel).send() }
            }
        }) {
            if (blocks != null) {
                BlocksRenderer(blocks, true, element.settings?.dateFormat, element.settings?.fonts,
                    viewModel?.let { ElementClickAction(scope, it, element) },
                    { id -> scope?.launch { sendDestroyEventSuspend(dataConfig, id, element) } }) { event ->
                    dispatchEvent(
                        dataConfig = dataConfig,
                        event = event,
                        extra = null
                    )

                    // Every event is dispatched first; only "close" also hides the keyboard and
                    // dismisses the wrapper, and an element with neither condition stays shown
                    // after it.
                    when (event) {
                        "close" -> {
                            keyboardController?.hide()
                            if (bottomSheetCondition != null) {
                                dismissBottomSheet(
                                    bottomSheetCondition,
                                    activity,
                                    isLeaving
                                )
                            } else if (modalCondition != null) {
                                dismissModal(
                                    modalCondition,
                                    activity,
                                    isLeaving
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // A bottom-sheet condition takes precedence over a modal one; with neither, the content is
    // placed inline.
    if (bottomSheetCondition != null) {
        ModalBottomSheet(
            onDismissRequest = {
                dismissBottomSheet(bottomSheetCondition, activity, isLeaving)
            },
            sheetState = sheetState,
            dragHandle = {
                if (bottomSheetCondition.value.closable) {
                    BottomSheetDefaults.DragHandle()
                }
            }
        ) {
            content()
        }
    } else if (modalCondition != null) {
        Dialog(
            onDismissRequest = {
                dismissModal(modalCondition, activity, isLeaving)
            }
        ) {
            content()
        }
    } else {
        content()
    }
}

fun dispatchEvent(
    dataConfig: EngageDataConfig?,
    event: String,
    extra: Map<String, Any?>?
) {
    // With no data config the event is dropped. The name is upper-cased to find its EngageEvents
    // constant, so "view" maps to VIEW; a name with no constant makes valueOf throw.
    if (dataConfig != null) {
        dataConfig.events.emit(
            EngageEvents.valueOf(event.uppercase(Locale.ROOT)),
            extra ?: emptyMap<String, Any?>()
        )
    }
}

fun dismissBottomSheet(
    bottomSheetCondition: EngageElementBottomSheetCondition,
    activity: ComponentActivity?,
    isLeaving: MutableState<Boolean>
) {
    // A non-closable sheet first forwards a back press to the activity; in both cases isLeaving is
    // set, so the next recomposition returns early and the sheet leaves composition.
    if (bottomSheetCondition.value.closable != true) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    isLeaving.value = true
}

// A non-closable modal only forwards the back press and stays in place
fun dismissModal(
    modalCondition: EngageElementModalCondition,
    activity: ComponentActivity?,
    isLeaving: MutableState<Boolean>
) {
    if (modalCondition.value.closable != true) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    } else {
        // Only a closable modal is removed from composition.
        isLeaving.value = true
    }
}
