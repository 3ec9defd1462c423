/*
 * Builds the parts one Engage instance shares and loads elements by slug. The API client, font
 * manager and view model are built from the config, logger, stores and emitter created above them;
 * createElement reports a failed fetch or a missing element as an ERROR event, and otherwise fills
 * the view model and calls back.
 */
package tech.talvodor.blocks

import android.content.Context
import tech.talvodor.engage.EngageEvents
import tech.talvodor.engage.FieldError
import tech.talvodor.engage.FormEvent
import tech.talvodor.engage.network.responses.EngageElement

/**
 * The manager of an Engage instance: it holds the settings, stores and event emitter, loads an
 * element by its slug from the Engage API and hands it to the renderer.
 */
class BlockLoader(appId: String, val context: Context?, val mode: String) {
    val config = DefaultConfig()
    val logger = EngageLogger(config)
    val variables = OrderedStore()
    val texts = TranslationStore(config, variables)
    val events = EngageEventEmitter(logger)
    /**
     * Null when no context is given, so the instance then has no font manager.
     */
    val fonts = context?.let { FontManager(config, logger, it) }
    val viewModel = ElementViewModel(
        EngageDataConfig(config, variables, texts, events, logger, ApiClient(config, logger), null, fonts)
    )

    /** The host's check of a submitted form (see [tech.talvodor.blocks.onFormSubmit]). */
    var formSubmitListener: (suspend (FormEvent) -> List<FieldError>?)? = null

    /**
     * Runs after every property above, so the config they were handed receives appId only now.
     */
    init {
        config.assignField("appId", appId, false)
    }

    fun registerListener(event: EngageEvents, once: Boolean, listener: (Map<*, *>) -> Any?) {
        // Creates the list on first use and appends, so the same listener registered twice is
        // stored twice.
        events.listeners.getOrPut(event) { mutableListOf() }.add(once to listener)
    }

    /**
     * Loads the element and hands it on (it emits READY once shown); an element that cannot be loaded emits
     * ERROR with a message naming the slug (the host may retry with another slug).
     */
    suspend fun createElement(slug: String, callback: (EngageElement) -> Unit) {
        val response = try {
            viewModel.dataConfig.api.getElement(slug, true)
        } catch (e: Exception) {
            logger.logError("Could not load element <$slug>: $e")
            null
        }
        if (response == null) {
            events.emit(EngageEvents.ERROR, mapOf("message" to "Element could not be loaded (slug: $slug)"))
            return
        }
        val element: EngageElement? = response.element
        if (element == null) {
            events.emit(EngageEvents.ERROR, mapOf("message" to "Element not found (slug: $slug)"))
            return
        }
        logger.logDebug("Creating element <${element.slug}>")
        // Set before the callback, so the caller finds the blocks already loaded.
        viewModel.setBlocks(element.content)
        callback(element)
    }
}
