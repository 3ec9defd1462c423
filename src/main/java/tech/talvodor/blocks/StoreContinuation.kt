/*
 * Suspends on the owner's incrementCounter with null and returns its result.
 */
package tech.talvodor.blocks

class StoreContinuation(
    private val owner: EngagePreferences
) {
    suspend fun invokeSuspend(): Any? {
        return owner.incrementCounter(null)
    }
}
