/*
 * Collects host settings, variables, texts and fonts into one BlockLoader, and hands element
 * creation to that loader. Each setter skips a null map, writes into the loader's shared state and
 * returns the same instance, so calls chain as engage.config(c).texts(t).
 */
package tech.talvodor.engage

import android.content.Context
import android.graphics.Typeface
import tech.talvodor.blocks.BlockLoader
import tech.talvodor.engage.network.responses.EngageElement

/**
 * One Engage instance for an app id: its settings, variables, texts and fonts, and the manager that
 * loads elements and emits their events. [mode] is "compose" or "views".
 */
class Engage(appId: String, context: Context?, mode: String) {
    val manager = BlockLoader(appId, context, mode)

    /** Sets the known settings (locale, debug, ...); other keys are ignored. */
    fun config(config: Map<String, Any>?): Engage {
        config?.forEach { (key, value) -> manager.config.assignField(key, value, false) }
        return this
    }

    fun variables(variables: Map<String, Any>?): Engage {
        // putAll lets a later value replace an earlier one under the same key.
        variables?.let { manager.variables.map.putAll(it) }
        return this
    }

    /** Host texts replace the element's texts under the same keys. */
    fun texts(texts: Map<String, String>?): Engage {
        texts?.forEach { (key, value) -> manager.texts.addTranslation(key, value, true) }
        return this
    }

    /** Fonts the host already holds are used as they are and never downloaded. */
    fun fonts(fonts: Map<String, Typeface>?): Engage {
        // When the loader has no font store, the host fonts are dropped without error.
        fonts?.forEach { (name, typeface) -> manager.fonts?.let { it.fonts[name] = typeface; it.readOnlyFonts.add(name) } }
        return this
    }

    suspend fun createElement(slug: String, callback: (EngageElement) -> Unit) {
        manager.createElement(slug, callback)
    }
}
