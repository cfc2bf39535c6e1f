/*
 * Stores the key and tracking flag given at construction. h replaces the stored block, which other
 * code can read but not set.
 */
package ui.composable

/**
 * The composable lambda ComposableLambdas hands out: keeps its key, whether its calls are tracked,
 * and the newest block given to h().
 */
class b_2(val key: Int, val tracked: Boolean) : a_2 {
    var block: Any? = null
        private set

    fun h(block: Any) {
        this.block = block
    }
}
