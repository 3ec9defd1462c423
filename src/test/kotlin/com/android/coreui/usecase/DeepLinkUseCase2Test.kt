/*
 * Checks how DeepLinkUseCase2 turns a deep link into a LinkModel using the remote deeplinks
 * configuration. The configuration is supplied through configModelUseCase. The DeepLinkManager
 * stub records each register call, and the PlaceholderResolver stub replaces each key of the map
 * it receives with that key's value.
 */
package com.android.coreui.usecase

import com.android.app.entity.ConfigEntity
import com.android.app.entity.DeeplinksConfigurationEntity
import com.android.app.entity.RemoteConfigEntity
import com.android.app.entity.TemplateLink
import com.android.app.repository.DeepLinkManager
import com.android.app.repository.answering
import com.android.app.resolver.PlaceholderResolver
import com.android.coreui.model.LinkModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DeepLinkUseCase2Test {

    private val registered = mutableListOf<List<TemplateLink>>()
    /**
     * The id is matched as the prefix of an incoming link, and the part after it fills {args} in
     * the links.
     */
    private val results = DeeplinksConfigurationEntity(
        id = "olympics://results/",
        links = listOf(TemplateLink("feed", "https://feed.test/results/{args}.json"), TemplateLink("tab", "results")),
    )
    private val useCase = DeepLinkUseCase2(
        configModelUseCase(ConfigEntity(remoteData = RemoteConfigEntity(deeplinksConfiguration = listOf(results)))),
        answering<DeepLinkManager>("register" to { args -> registered.add(args[0] as List<TemplateLink>) }),
        // Replaces the dynamic placeholders it is given, as the app's resolver does.
        answering<PlaceholderResolver>("resolveConfig" to { args ->
            (args[2] as Map<*, *>).entries.fold(args[1] as String) { text, (key, value) -> text.replace(key as String, value as String) }
        }),
    )

    @Test
    fun resolveDeepLink_opensTheFirstLinkWithTheArgumentsAndRegistersTheRest() = runBlocking {
        // day-3 follows the results prefix, so it fills {args} and the feed href ends in
        // day-3.json.
        val link = useCase.resolveDeepLink("olympics://results/day-3", andConsume = true)

        assertEquals(LinkModel("feed", "https://feed.test/results/day-3.json", null, null, emptyMap()), link)
        // Only the first link is opened; the rest, here just the tab link, are registered together
        // in one call.
        assertEquals(listOf(listOf(TemplateLink("tab", "results"))), registered)
    }

    @Test
    fun resolveDeepLink_givesNothingForAnUnknownKey() = runBlocking {
        assertNull(useCase.resolveDeepLink("olympics://unknown/1", andConsume = true))
        // An unmatched link also registers nothing.
        assertEquals(emptyList<List<TemplateLink>>(), registered)
    }
}
