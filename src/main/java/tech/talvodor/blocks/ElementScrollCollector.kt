/*
 * Watches scroll values and fires an element's scroll-triggered actions once a value reaches the
 * threshold. The shared state map records whether scroll and delay have fired and whether the
 * element is destroyed, and it links this collector to other triggers. A hiding scroll condition
 * runs onHide once, and any other condition runs onShow and removes the container's scroll
 * listener.
 */
package tech.talvodor.blocks

import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlin.jvm.internal.Ref
import tech.talvodor.engage.network.responses.EngageElement
import tech.talvodor.engage.network.responses.EngageElementDelayCondition
import tech.talvodor.engage.network.responses.EngageElementScrollCondition

suspend fun ElementScrollCollector(
    source: Flow<Int>,
    state: MutableMap<String, Boolean?>,
    threshold: Float,
    delayCondition: EngageElementDelayCondition?,
    actions: BlockLoader,
    element: EngageElement,
    scrollCondition: EngageElementScrollCondition,
    key: String,
    onHide: (Any?) -> Unit,
    onShow: (Any?, Any?) -> Unit,
    container: ViewGroup?,
    listener: Ref.ObjectRef<Any?>
) {
    source.collectLatest { direction ->
        if (state["scroll"] == true) return@collectLatest
        if (direction >= threshold) {
            // This is set before the delay check, so once any value reaches the threshold every
            // later value returns at the first check.
            state["scroll"] = true

            // Wait while a non-hiding delay condition has not fired yet
            if (delayCondition != null && state["delay"] != true && !delayCondition.hide) return@collectLatest

            // With threshold 0.5f, a value of 1 passes the check above and a value of 0 does not.
            if (state["destroyed"] != true) runActions(actions, element)

            if (scrollCondition.hide) {
                // Stops if a hide already happened, or if a hiding delay condition has not fired
                // yet, and otherwise marks the element destroyed so onHide runs only once.
                if (state["destroyed"] == true || delayCondition != null && delayCondition.hide && state["delay"] != true) {
                    return@collectLatest
                }

                state["destroyed"] = true
                runActions(actions, key, element, onHide)
            } else {
                runActions(actions, key, element, onShow)

                // The stored listener is cast here, so it must be an OnScrollChangedListener or
                // null.
                container?.viewTreeObserver?.removeOnScrollChangedListener(listener.element as ViewTreeObserver.OnScrollChangedListener?)
            }
        }
    }
}
