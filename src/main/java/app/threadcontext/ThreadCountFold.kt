/*
 * Counts ThreadContextElements in a fold that starts at 0. The first element replaces the 0 with
 * itself, the second gives 2, and each later one adds one.
 */
package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object ThreadCountFold : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(prev: Any?, el: CoroutineContext.Element): Any? {
        if (el !is ThreadContextElement<*>) return prev
        val accm: Int = (prev as? Int) ?: 1
        return if (accm == 0) el else accm + 1
    }
}
