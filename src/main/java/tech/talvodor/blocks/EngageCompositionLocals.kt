/*
 * Declares the locals carrying the provider's data and the element view model.
 */
package tech.talvodor.blocks

import androidx.compose.runtime.compositionLocalOf
import tech.talvodor.engage.compose.EngageProviderData

/**
 * What an [tech.talvodor.engage.compose.EngageProvider] hands to the elements inside it; an element
 * outside any provider finds no engage instance and draws nothing.
 */
object EngageCompositionLocals {
    val LocalEngageProviderData = compositionLocalOf { EngageProviderData() }
    /**
     * Null by default, so a reader outside any provider must handle having no view model.
     */
    val LocalElementViewModel = compositionLocalOf<ElementViewModel?> { null }
}
