// Stand-in for the Compose runtime's Composer (androidx.compose.runtime; not in the build): c()
// starts a replaceable group under a key, d() gives the value remembered at the current slot
// (a.a() when there is none), j() replaces it, k() ends the group.
package d0

interface b_2 {
    fun c(key: Int)

    fun d(): Any?

    fun j(value: Any?)

    fun k()

    companion object a {
        private val Empty = object {
            override fun toString() = "Empty"
        }

        @JvmStatic
        fun a(): Any = Empty
    }
}
