/*
 * Drops every tag that starts with any of the given prefixes and keeps the rest; for example,
 * {"perm_a", "news"} with ["perm_"] becomes {"news"}.
 */
package com.brinotix.common.framework.datasource

object SubscriptionFilter {

    @JvmStatic
    fun excludePrefixed(
        items: Set<String>,
        permanentTagsPrefixes: List<String>,
    ): Set<String> {
        return excludeWithPrefixes(items, permanentTagsPrefixes)
    }

    private fun excludeWithPrefixes(
        set: Set<String>,
        permanentTagsPrefixes: List<String>,
    ): Set<String> {
        return set.filter { item ->
            permanentTagsPrefixes.none { item.startsWith(it) }
        }.toSet()
    }
}
