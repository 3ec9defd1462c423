/*
 * Groups originals for one screen: a titled list of hero originals, then rows, each with its own
 * key, title and originals.
 */
package org.belratro.app.data.model.watch

import org.belratro.app.data.model.content.Original

/**
 * The originals screen's content: the hero originals under their title and the rows below them.
 */
data class HeroContent(
    val title: String,
    val originals: List<Original>,
    val rows: List<Row>,
) {
    data class Row(val key: String, val title: String, val items: List<Original>)
}
