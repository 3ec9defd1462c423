/*
 * Draws blocks by passing each block's definitions through LocalDefinitions and choosing its
 * composable by class. BlocksRenderer wraps each block's callbacks so clicks are emitted as CLICK
 * on the instance's events and reach the element's actions; at the root, inside a provider with an
 * engage instance, it also supplies the shared settings and wraps the blocks in a FormProvider
 * whose submit goes to the view model.
 */
package tech.talvodor.blocks

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import tech.talvodor.blocks.EngageCompositionLocals.LocalEngageProviderData
import tech.talvodor.engage.EngageEvents

/**
 * Draws one block, as [Field] allows before and after the form's submit: its definitions go to the
 * block's composable through [LocalDefinitions]. A block type without a composable here is logged and skipped.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BlockRenderer(
    modifier: Modifier = Modifier,
    block: BlockItem,
    additionalTypes: Map<*, *> = emptyMap<String, Any>(),
    palette: ColorPalette? = null,
    paletteStyles: Map<*, *>? = null,
    onClick: ((Map<String, Any?>) -> Unit)? = null,
    onTriggerEvent: ((String, Map<String, Any?>) -> Unit)? = null,
    onDestroy: ((String?) -> Unit)? = null,
) {
    // Bundles the block and every callback so the composable chosen below reads them from
    // LocalDefinitions instead of parameters.
    val definitions = BlockProviderData(block, modifier, palette, paletteStyles, additionalTypes, onClick, onTriggerEvent, onDestroy)
    CompositionLocalProvider(LocalDefinitions provides definitions) {
        Field(block) {
            when (block) {
                is BlockRowItem -> BlockRow()
                is BlockColItem -> BlockCol()
                is BlockTitleItem -> BlockTitle()
                is BlockTextItem -> BlockText()
                is ActionBlock -> BlockButton()
                is BlockImageItem -> BlockImage()
                is BlockEmptySpaceItem -> BlockEmptySpace()
                is BlockListItem -> BlockList()
                is BlockFoldableItem -> BlockFoldable()
                is BlockClickableItem -> BlockClickable()
                is BlockCheckboxFieldItem -> BlockCheckboxField()
                is BlockSelectFieldItem -> BlockSelectField()
                is BlockTextFieldItem, is BlockEmailFieldItem, is BlockPasswordFieldItem, is PhoneFieldItem,
                is BlockMultilineFieldItem -> BlockTextField()
                is BlockRadioFieldItem -> BlockRadioField()
                is BlockDateFieldItem -> BlockDateField()
                // A hidden field's value is in the form from the start; nothing is drawn.
                is BlockHiddenFieldItem -> Unit
                else -> LocalBlockSettings.current.logger?.warnWithScope("Unknown block type: ${block.type}", "ENGAGE")
            }
        }
    }
}

/**
 * Draws an element's blocks in order. A click goes to the engage instance's CLICK listeners with the
 * block's link and target; an event button and a closing button report their event name through
 * [onEvent]; [onClick] and [onDestroy] are the element's own actions. At the [isRoot] level the
 * blocks share the instance's logger, fonts (the element's [fonts] among them), variables and settings.
 */
@Composable
fun BlocksRenderer(
    blocks: List<BlockItem>, isRoot: Boolean, dateFormat: String? = null, fonts: List<CustomFont>? = null,
    onClick: ((Map<String, Any?>) -> Unit)? = null, onDestroy: ((String?) -> Unit)? = null, onEvent: (String) -> Unit,
) {
    // Null outside a provider that carries an engage instance; then clicks are emitted nowhere and
    // the blocks draw without a form.
    val manager = LocalEngageProviderData.current.engage?.manager
    // Used in both branches below, so the root only adds providers around the same blocks; an
    // event button's data map is dropped and only its name reaches onEvent, and a destroy runs the
    // element's onDestroy before onEvent("close").
    val content: @Composable () -> Unit = {
        blocks.forEach { block ->
            BlockRenderer(
                block = block,
                onClick = { data -> manager?.events?.emit(EngageEvents.CLICK, data); onClick?.invoke(data) },
                onTriggerEvent = { name, _ -> onEvent(name) },
                onDestroy = { id -> onDestroy?.invoke(id); onEvent("close") },
            )
        }
    }
    // With isRoot false the content is drawn directly and picks up whatever LocalBlockSettings and
    // form an enclosing root provided.
    if (isRoot && manager != null) {
        // The element's own fonts go in as customFonts beside the instance's font manager; the
        // form data is the instance config, so values set through setFormValues land there.
        val shared = ColorPaletteDefaults(
            logger = manager.logger,
            fontManager = manager.fonts,
            customFonts = fonts,
            store = manager.variables,
            formData = manager.config,
            translationStore = manager.texts,
        )
        // The element's field blocks make up its form; a valid form goes to the Engage API.
        val fields = filterByType(BlockFieldKeys.fieldTypes, blocks).filterIsInstance<BlockFieldItem>()
        // Provided outside the form, so FormProvider and every block inside it can read the shared
        // settings.
        CompositionLocalProvider(LocalBlockSettings provides shared) {
            FormProvider(onSubmit = { manager.viewModel.submitForm(it) }, children = fields, dateFormat = dateFormat, content = content)
        }
    } else {
        content()
    }
}
