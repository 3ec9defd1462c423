/*
 * Builds the content of a sheet-hosted form for one element. It remembers an ElementSubmitAction
 * and collects the element's field blocks. It hands both, with the element's date format, to
 * FormSupport.FormProviderContent, whose content is an ElementColumn rendering the same element.
 */
package tech.talvodor.blocks

import androidx.activity.ComponentActivity
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import tech.talvodor.engage.network.responses.EngageElement
import tech.talvodor.engage.network.responses.EngageElementBottomSheetCondition
import tech.talvodor.engage.network.responses.EngageElementModalCondition

@OptIn(ExperimentalMaterial3Api::class)
class ElementSheetContent(
    val element: EngageElement,
    val callbacks: EngageDataConfig,
    val keyboardController: androidx.compose.ui.platform.SoftwareKeyboardController,
    val scope: CoroutineScope?,
    val host: ElementViewModel,
    val bottomSheetCondition: EngageElementBottomSheetCondition?,
    val sheetState: androidx.compose.material3.SheetState,
    val sheetVisible: MutableState<Boolean>,
    val inputState: MutableState<Boolean>,
    val modifier: Modifier,
    val expandedState: MutableState<Boolean>,
    val modalCondition: EngageElementModalCondition?,
    val activity: ComponentActivity
) {
    @Composable
    operator fun invoke() {
        // The action is rebuilt only when one of the seven keyed values changes; sheetVisible and
        // inputState are passed as MutableState objects, so the action reads their current values.
        val submitAction = remember(
            this@ElementSheetContent.element,
            this@ElementSheetContent.callbacks,
            this@ElementSheetContent.keyboardController,
            this@ElementSheetContent.scope,
            this@ElementSheetContent.host,
            this@ElementSheetContent.bottomSheetCondition,
            this@ElementSheetContent.sheetState
        ) {
            ElementSubmitAction(
                element,
                callbacks,
                keyboardController,
                scope,
                host,
                bottomSheetCondition,
                sheetState,
                sheetVisible,
                inputState
            )
        }
        val dateFormat: String? = this@ElementSheetContent.element.settings?.dateFormat
        // filterByType receives BlockFieldKeys.fieldTypes and the element's content; the cast
        // requires a MutableList at runtime, and its element type is not checked.
        val fields: MutableList<BlockFieldItem> = filterByType(
            BlockFieldKeys.fieldTypes,
            (this@ElementSheetContent.element.content)
        ) as MutableList<BlockFieldItem>
        FormSupport.FormProviderContent(
            submitAction,
            dateFormat,
            fields
        ) {
            // expandedState is passed as the column's shown flag, so the first time 30% of the
            // column is visible it becomes true; sheetVisible is passed as the dismissed state
            // given to ElementDestroyHandler.
            ElementColumn(
                modifier,
                scope,
                callbacks,
                element,
                host,
                expandedState,
                bottomSheetCondition,
                modalCondition,
                activity,
                sheetVisible
            )()
        }
    }
}
