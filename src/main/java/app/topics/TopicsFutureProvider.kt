package app.topics

import android.content.Context
import d3.b_2
import d3.e_2
import ec.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal abstract class TopicsFutureProvider {
    abstract fun getTopics(request: b_2): a_2<*>

    companion object {
        /**
         * Returns a provider backed by the topics manager, or null if none is available.
         *
         * @param context The context to use.
         */
        @JvmStatic
        fun create(context: Context): TopicsFutureProvider? {
            // When no topics manager is available for this context, create returns null instead of
            // a provider.
            e_2.a.a(context)?.let { topicsManager ->
                return TopicsFutureImpl(topicsManager)
            }
            return null
        }
    }

    private class TopicsFutureImpl(private val topicsManager: e_2) :
        TopicsFutureProvider() {

        override fun getTopics(request: b_2): a_2<*> {
            // Every getTopics call creates a new scope, so requests do not share one parent job.
            val deferred = CoroutineScope(Dispatchers.Main).async {
                topicsManager.a(request)
            }
            // The a_2 returned to callers is built from this deferred.
            return z2.b_2.c(deferred, null, 1, null)
        }
    }
}
