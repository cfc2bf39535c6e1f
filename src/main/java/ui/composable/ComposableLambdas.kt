/*
 * Produces b_2 objects for a key and tracked flag. rememberComposableLambda reuses the item that
 * composer.d() returns unless it equals d0.b_2.a.a(), while createComposableLambda always makes a
 * new one. Both pass block to h.
 */
package ui.composable

import ui.composable.a_2
import ui.composable.b_2

object ComposableLambdas {

    fun rememberComposableLambda(
        composer: d0.b_2,
        key: Int,
        tracked: Boolean,
        block: Any,
    ): a_2 {
        composer.c(key)
        var item = composer.d()
        // On a match, a new b_2 is created and handed to composer.j. Otherwise the stored item is
        // cast and reused, and either way h(block) runs before composer.k().
        if (item == d0.b_2.a.a()) {
            item = b_2(key, tracked)
            composer.j(item)
        } else {
            item as b_2
        }
        item.h(block)
        composer.k()
        return item
    }

    fun createComposableLambda(
        key: Int,
        tracked: Boolean,
        block: Any,
    ): a_2 {
        return b_2(key, tracked).apply {
            h(block)
        }
    }
}
