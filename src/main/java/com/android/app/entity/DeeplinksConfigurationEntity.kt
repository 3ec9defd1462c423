package com.android.app.entity

/**
 * DeepLinks Configurations Entity
 *
 * An object with basic deeplinks configurations for resolving relative/absolute urls
 *
 * Properties:
 * @property [id] unique id of config object
 * @property [links] a list of template links with their static/dynamic url
 * @property [fallbackLinks] a list of template links with their action to execute upon receiving a matching configurations
 *
 * */

data class DeeplinksConfigurationEntity(
    val id: String = "",
    var links: List<TemplateLink> = listOf(),
    var fallbackLinks: List<TemplateLink> = listOf()
) {
    /**
     * Both link lists are rebuilt from each TemplateLink's duplicate(). The lists are var, so
     * replacing a list on the duplicate leaves the source object untouched.
     */
    fun duplicate() = copy(
        id = id,
        links = links.map { it.deepCopy() },
        fallbackLinks = fallbackLinks.map { it.deepCopy() }
    )
}
