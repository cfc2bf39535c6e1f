/*
 * A fold step that keeps the first ThreadContextElement it meets, giving null when the context has
 * none.
 */
package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object FindElementFold : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(prev: Any?, el: CoroutineContext.Element): Any? {
        if (prev != null) return prev
        return el as? ThreadContextElement<*>
    }
}
