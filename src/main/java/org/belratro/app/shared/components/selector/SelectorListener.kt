package org.belratro.app.shared.components.selector

/** The fragment that opens the selector hears which entry (by its [position] and [id]) was picked. */
interface SelectorListener {
    fun onItemSelected(position: Int, id: String)
}
