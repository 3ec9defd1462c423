/*
 * Places one engage element on screen in the way the host's mode selects. In "views" mode it finds
 * the target ViewGroup in the host Activity and appends a ComposeView that draws the element. In
 * "compose" mode it passes the target id and element to the callback so the caller can place it.
 * Fonts load before either path, and any other mode does nothing.
 */
package tech.talvodor.blocks

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import tech.talvodor.engage.network.responses.EngageElement

private class ElementRenderer(
    private val host: BlockLoader,
    private val element: EngageElement,
    private val targetId: String,
    private val callback: ((String, EngageElement) -> Unit)?
) {
    suspend fun render() {
        when (host.mode) {
            "views" -> {
                try {
                    val r = host.context?.getResources()
                    val current = host.context as Activity
                    // This reserved id maps to the Activity's root content view instead of a
                    // resource lookup.
                    val id = if (targetId == "talvodor-engage-global-container") {
                        android.R.id.content
                    } else {
                        // getIdentifier returns 0 for an unknown name, and -1 is used when
                        // resources are null; either way findViewById then finds no view.
                        r?.getIdentifier(targetId, "id", current.packageName) ?: -1
                    }

                    val container = current.findViewById<ViewGroup>(id)
                    if (container == null) {
                        logWarning(host.logger, "Target view $targetId not found, skipping element <${element.slug}>")
                        return
                    }
                    host.loadFonts(element.settings?.fonts)

                    val composeView = ComposeView(host.context)
                    composeView.setContent {
                        ElementContent(
                            host = host,
                            element = element,
                        )
                    }
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the view takes the container's
                    // full width and the height of its content.
                    composeView.layoutParams = ViewGroup.LayoutParams(-1, -2)
                    // Tagging the view with the element id lets that view be located later by tag.
                    composeView.setTag(element.id)
                    logDebug(host.logger, "Creating element <${element.slug}>")
                    container.addView(composeView)
                } catch (e: Exception) {
                    // Any failure is logged and swallowed, so the element is skipped and rendering
                    // continues.
                    e.printStackTrace()
                    logError(host.logger, "Error creating element <${element.slug}>: $e")
                }
            }
            "compose" -> {
                host.loadFonts(element.settings?.fonts)
                logDebug(host.logger, "Creating element <${element.slug}>")
                // With a null callback the fonts still load, but nothing is shown.
                callback?.invoke(targetId, element)
            }
        }
    }
}
