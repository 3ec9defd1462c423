package org.belratro.app.main

/** Passes the flag through unchanged. */
class MainViewModelFlagCoroutine : suspend (Boolean) -> Boolean {
    /**
     * Identity predicate, so a Boolean flow can be filtered on its own value.
     */
    override suspend fun invoke(flag: Boolean): Boolean = flag
}
