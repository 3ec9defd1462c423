package com.android.media.fragment

/** No-op click handler for the title text. */
internal object NoOpClickAction : () -> Unit {
    /**
     * Does nothing; it exists so the title stays clickable without side effects.
     */
    override fun invoke() = Unit
}
