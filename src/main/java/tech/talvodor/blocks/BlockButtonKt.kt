/*
 * Renders an action block as a full-width button and carries out its click. During composition it
 * reads the block, theme values and form state from composition locals, resolves the font, renders
 * the HTML label and, for a "set" field change, pre-renders the value to write. On click,
 * handleButtonAction first reports the click to the provider's onClick callback. It then branches
 * on the block's action: change a form field, destroy, fire an event, submit the form, or open a
 * URL.
 */
package tech.talvodor.blocks

import android.graphics.Typeface
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.net.URLEncoder

@Composable
fun BlockButton() {
    val blockProviderData = LocalDefinitions.current
    val themeValues = LocalBlockSettings.current
    val formState = LocalPalette.current
    // The cast throws ClassCastException if the provided block is not an ActionBlock.
    val block = blockProviderData.block as ActionBlock
    val customId = block.customId
    val settings = block.settings
    val customFont = settings?.customFont
    // Typeface.DEFAULT is used when there is no custom font or when loadFont returns null.
    val loadedTypeface = if (customFont != null) {
        loadFont(customFont)
    } else {
        null
    }
    val typeface = if (loadedTypeface != null) {
        loadedTypeface
    } else {
        Typeface.DEFAULT
    }
    val content = renderHtml(block.content, formState.variables())
    // The value is rendered against the form variables here, so the click handler receives a
    // finished string. Any operation other than inc or dec writes this string, so a change-field
    // with an operation other than "set" writes "".
    val fieldValue = if (block.action == "change-field" && block.fieldOperation == "set") {
        val value = block.fieldValue
        renderVariablesComposable(value ?: "", context = formState.variables())
    } else {
        ""
    }
    Column(
        modifier = BlockModifiers.blockModifier(
            Modifier,
            block.settings,
            block.styles,
            palette = blockProviderData.palette,
            paletteStyles = blockProviderData.paletteStyles
        ).background(Color.Transparent).fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A submit button stays disabled while the form has errors or is being submitted
        val enabled = block.action != "submit" || (!formState.hasErrors && !formState.isSubmitting)
        val backgroundColor = block.styles?.backgroundColor
        // A null or empty background colour gives black; otherwise parseColor's result is passed
        // to Color as a raw ULong value.
        val containerColor = if (backgroundColor.isNullOrEmpty()) {
            Color.Black
        } else {
            Color(parseColor(backgroundColor).toULong())
        }
        Button(
            onClick = { handleButtonAction(blockProviderData, block, customId, formState, themeValues, fieldValue) },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(containerColor = containerColor)
        ) {
            BlockButtonContent(content, typeface, block)
        }
    }
}

/**
 * The onClick report always runs before the action branch, and every branch returns, so exactly
 * one action is handled per click.
 */
private fun handleButtonAction(
    blockProviderData: BlockProviderData,
    actionBlock: ActionBlock,
    engageElementId: String?,
    formState: FormState,
    themeValues: ColorPaletteDefaults,
    renderedContent: String
) {
    // The url defaults to "", and the target id is the id passed in, which the call site takes
    // from the block's customId.
    blockProviderData.onClick?.let {
        it(
            mapOf(
                "type" to "click",
                "url" to (actionBlock.url ?: ""),
                "target" to mapOf(
                    "type" to actionBlock.type,
                    "id" to engageElementId
                )
            )
        )
    }
    when (actionBlock.action) {
        "change-field" -> {
            // The first form item with a matching fieldKey wins; a null item list or no match logs
            // a warning and leaves the form unchanged.
            val field = formState.items?.firstOrNull { it.fieldKey == actionBlock.fieldKey }
            if (field == null) {
                themeValues.logger?.warnWithScope("Field <${actionBlock.fieldKey}> not found, skipping", "ENGAGE")
                return
            }
            // For inc and dec, the step is fieldValue parsed as an integer, or 1 when it is null.
            // Current "5" with fieldValue "2" gives "7" for inc, and current "5" with no
            // fieldValue gives "4" for dec. Any exception while converting or writing is logged as
            // a warning and an error, and the field is left unchanged.
            try {
                when (actionBlock.fieldOperation) {
                    "inc" -> {
                        val currentValue = formState.currentValue(field).toInt()
                        formState.onChange(
                            field,
                            ((actionBlock.fieldValue?.let {
                                Integer.parseInt(it)
                            } ?: 1) + currentValue).toString()
                        )
                    }
                    "dec" -> {
                        val currentValue = formState.currentValue(field).toInt()
                        formState.onChange(
                            field,
                            (currentValue - (actionBlock.fieldValue?.let { Integer.parseInt(it) } ?: 1))
                                .toString()
                        )
                    }
                    else -> formState.onChange(field, renderedContent)
                }
            } catch (e: Exception) {
                themeValues.logger?.warnWithScope("Field <${actionBlock.fieldKey}> is not a number, skipping", "ENGAGE")
                themeValues.logger?.let { it.logError(e.toString()) }
                return
            }
        }
        "destroy" -> {
            blockProviderData.onDestroy?.invoke(actionBlock.customId)
            return
        }
        "event" -> {
            // Map values such as event, url and id may be null here.
            val action = blockProviderData.onTriggerEvent
            action?.invoke(
                "click",
                mapOf(
                    Pair("name", actionBlock.event),
                    Pair("url", actionBlock.url),
                    Pair("id", actionBlock.customId),
                    Pair("type", actionBlock.type)
                )
            )
            return
        }
        "submit" -> {
            formState.onSubmit()
            return
        }
        else -> {
            // The camel-cased key is looked up in values first and then in baseData. If that
            // lookup or the String cast throws, only baseData is tried. The result is null when
            // there is no formData.
            val returnUrl: String? = themeValues.formData?.let {
                try {
                    (it.values[FormDataBase.toCamelCase("customReturnUrl")]
                        ?: it.baseData[FormDataBase.toCamelCase("customReturnUrl")]) as String?
                } catch (e: Exception) {
                    it.baseData[FormDataBase.toCamelCase("customReturnUrl")] as String?
                }
            }
            val url = actionBlock.url
            // The "{returnUrl}" placeholder is replaced by the encoded custom return URL
            val targetUrl = if (url != null) {
                // URLEncoder uses form encoding, so a return URL of "a b&c" becomes "a+b%26c". A
                // missing return URL replaces the placeholder with an empty string.
                val encoded = URLEncoder.encode(returnUrl ?: "", "UTF-8")
                url.replace("{returnUrl}", encoded)
            } else {
                ""
            }
            // No URL is opened when the block has no url or the replaced string is empty.
            if (targetUrl.isNotEmpty()) {
                themeValues.onOpenUrl(targetUrl)
            }
            return
        }
    }
}
