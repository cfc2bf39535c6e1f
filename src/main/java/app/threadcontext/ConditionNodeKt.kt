@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package app.threadcontext

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.internal.Removed
import kotlinx.coroutines.internal.Symbol

/** Marker symbol for a false condition. */
internal val conditionFalse: Any = Symbol("CONDITION_FALSE")

/** Unwraps a [Removed] marker to its node; anything else is taken as a node itself. */
@Suppress("UNCHECKED_CAST")
internal fun Any.asListNode(): LockFreeLinkedListNode = (this as? Removed)?.ref ?: this as LockFreeLinkedListNode
