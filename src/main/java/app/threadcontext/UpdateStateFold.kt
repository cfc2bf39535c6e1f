/*
 * For each ThreadContextElement, applies updateThreadContext with the snapshot's context and
 * records the element with its returned old value. Other elements pass the state through, and the
 * state must be a ContextSnapshot.
 */
package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object UpdateStateFold : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(state: Any?, element: CoroutineContext.Element): Any? =
            if (element is ThreadContextElement<*>) {
                state as ContextSnapshot
                @Suppress("UNCHECKED_CAST")
                element as ThreadContextElement<Any?>
                val oldValue = element.updateThreadContext(state.context)
                state.appendElement(element as ThreadContextElement<Any?>, oldValue)
                state
            } else {
                state
            }
}
