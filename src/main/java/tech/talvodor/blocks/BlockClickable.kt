/*
 * Renders a block as a full-width tappable column and routes each tap. A tap always reports a
 * click record to the onClick tracker first. It then either raises a named event, requests removal
 * of the block by its custom id, or opens the block's URL after filling in a return URL taken from
 * form data. Children are drawn through BlockRenderer with the same palette and callbacks, so
 * nested blocks report to the same handlers.
 */
package tech.talvodor.blocks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.net.URLEncoder

@Composable
internal fun BlockClickable() {
    val providerData = LocalDefinitions.current
    val elementStyles = LocalBlockSettings.current
    val paletteDefaults = LocalBlockSettings.current
    // Throws ClassCastException if the current block is not a BlockClickableItem, so this
    // composable serves only that block type.
    val type = providerData.block as BlockClickableItem
    val id = type.customId

    val modifier = BlockModifiers.blockModifier(
        Modifier,
        settings = type.settings,
        styles = type.styles,
        palette = providerData.palette,
        paletteStyles = providerData.paletteStyles,
    )

    Column(
        modifier = modifier.clickable(
            onClick = {
                // It's a click tracker
                providerData.onClick?.invoke(
                    mapOf(
                        "type" to "click",
                        "url" to (type.url ?: ""),
                        "target" to mapOf(
                            "type" to type.type,
                            "id" to id,
                        ),
                    )
                )

                if (type.action == "event") {
                    // The event and destroy actions leave the handler early, so neither opens a
                    // URL even when the block has one.
                    providerData.onTriggerEvent?.invoke(
                        "click",
                        mapOf(
                            "name" to type.event,
                            "url" to type.url,
                            "buttonId" to type.customId,
                        )
                    )

                    return@clickable
                }

                if (type.action == "destroy") {
                    providerData.onDestroy?.invoke(id)

                    return@clickable
                }

                var returnUrl: String? = null

                elementStyles.formData?.let {
                    try {
                        // Looks in values first and falls back to baseData; if the value found is
                        // not a String, the cast throws and the catch block reads baseData alone.
                        returnUrl = (it.values[FormDataBase.toCamelCase("customReturnUrl")] ?: it.baseData[FormDataBase.toCamelCase(
                            "customReturnUrl"
                        )]) as String?
                    } catch (e: Exception) {
                        returnUrl = it.baseData[FormDataBase.toCamelCase("customReturnUrl")] as String?
                    }
                }

                val finalUrl = type.url?.replace("{returnUrl}", URLEncoder.encode(
                    returnUrl ?: "",
                    "UTF-8"
                )) ?: ""

                if (finalUrl.isNotEmpty()) {
                    // For a url of "/go?r={returnUrl}" and a return URL of "a b", this opens
                    // "/go?r=a+b". A null url gives an empty string and nothing opens.
                    paletteDefaults.onOpenUrl.invoke(finalUrl)
                }
            },
        ).fillMaxWidth()
    ) {
        type.content.forEach {
            BlockRenderer(
                block = it,
                additionalTypes = providerData.additionalTypes,
                palette = providerData.palette,
                paletteStyles = providerData.paletteStyles,
                onClick = providerData.onClick,
                onTriggerEvent = providerData.onTriggerEvent,
                onDestroy = providerData.onDestroy,
            )
        }
    }
}
