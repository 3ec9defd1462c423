/*
 * Exposes the player's layout ids as @JvmField fields, which Java reads directly without getters.
 */
package org.belratro.media

/**
 * The player's layouts.
 */
object ViewIds {
    @JvmField
    val fragment_media: Int = R.layout.belratro_fragment_media

    @JvmField
    val layout_player_controls: Int = R.layout.belratro_layout_player_controls

    @JvmField
    val layout_up_next: Int = R.layout.belratro_layout_up_next
}
