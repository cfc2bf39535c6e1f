/*
 * Holds a fixed number of thread context elements together with the old values they returned,
 * filled in fold order by appendElement. restoreThreadContext gives each value back in reverse
 * order, so exactly n elements must be appended before it runs.
 */
package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal class ContextSnapshot(
        val context: CoroutineContext,
        n: Int
) {
    private val values = arrayOfNulls<Any?>(n)
    private val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    private var size = 0

    fun appendElement(element: ThreadContextElement<Any?>, value: Any?) {
        values[size] = value
        elements[size] = element
        ++size
    }

    fun restoreThreadContext(context: CoroutineContext) {
        for (i in elements.indices.reversed()) {
            val element = elements[i]!!
            val value = values[i]
            element.restoreThreadContext(context, value)
        }
    }
}
