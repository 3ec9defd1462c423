/*
 * Callback through which snap tracking reports each newly settled position.
 */
package handroix.layoutmanagers

/** Hears which position a snapping list settled on. */
interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
