package handroix.layoutmanagers

/** Hears which position a snapping list settled on. */
interface b_2 {
    fun onSnapPositionChange(position: Int)
}
