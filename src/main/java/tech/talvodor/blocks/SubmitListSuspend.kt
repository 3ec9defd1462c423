/*
 * Sends the item list to the owner's API autoCreate with true, returning its result.
 */
package tech.talvodor.blocks

class SubmitListSuspend(
    private val owner: ElementViewModel,
    private val items: List<Any?>
) {
    suspend fun invokeSuspend(): Any? {
        return owner.dataConfig.api.autoCreate(items, true)
    }
}
