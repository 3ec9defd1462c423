/*
 * Bundles the services a block needs; preferences storage and the font manager may be null.
 */
package tech.talvodor.blocks

data class EngageDataConfig(
    val config: DefaultConfig,
    val variables: OrderedStore,
    val texts: TranslationStore,
    val events: EngageEventEmitter,
    val logger: EngageLogger,
    val api: ApiClient,
    val db: EngagePreferences?,
    val fonts: FontManager?
)
