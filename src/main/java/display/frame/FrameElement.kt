/*
 * Every implementation reports the companion as its key, so a context holds at most one such
 * element, and adding another replaces it.
 */
package display.frame

import kotlin.coroutines.CoroutineContext

/**
 * The frame clock's element of a coroutine context, found there under FrameElement.Key.
 */
interface FrameElement : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<FrameElement>
}
