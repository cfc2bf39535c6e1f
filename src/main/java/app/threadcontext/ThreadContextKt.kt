@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.Symbol

/**
 * Returned when the context holds no ThreadContextElement, so the later restore does nothing.
 */
@JvmField
internal val noThreadElements = Symbol("NO_THREAD_ELEMENTS")

@JvmField
internal val countAll = ThreadCountFold

@JvmField
internal val findOne = FindElementFold

@JvmField
internal val updateState = UpdateStateFold

/** Restores the state of [ThreadContextElement]s saved by [prepareThreadContext]. */
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === noThreadElements) return
    if (oldState is ContextSnapshot) {
        oldState.restoreThreadContext(context)
    } else {
        // With a single element the saved state is that element's own, so the element is found
        // again to restore it.
        val threadState = context.fold<Any?>(null, findOne)
        @Suppress("UNCHECKED_CAST")
        (threadState as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
    }
}

/** Counts the [ThreadContextElement]s in [context]; a single one is returned itself. */
internal fun countThreadElements(context: CoroutineContext): Any = context.fold<Any?>(0, countAll)!!

/**
 * Updates the [ThreadContextElement]s in the specified [context] and returns their previous state:
 * -  [noThreadElements] if there are no thread context elements in the context;
 * -  the old state of the single [ThreadContextElement] in the context (not wrapped into [ContextSnapshot]);
 * -  instance of [ContextSnapshot] if there are more than one thread context elements in the context.
 */
internal fun prepareThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState is a count already taken. Counting gives 0 for none, the element itself
    // for one, and n for two or more.
    val threadStateToRestore = oldState ?: countThreadElements(context)
    if (threadStateToRestore == 0) return noThreadElements
    // An Int here always means two or more elements.
    return if (threadStateToRestore is Int) {
        // several elements: their old states are collected in one snapshot
        context.fold(ContextSnapshot(context, threadStateToRestore), updateState)
    } else {
        @Suppress("UNCHECKED_CAST")
        (threadStateToRestore as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
