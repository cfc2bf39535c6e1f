// Stand-in for the privacy-sandbox ads library's coroutine adapter (asListenableFuture; not in the
// build): c() gives a Guava ListenableFuture that completes with the Deferred; cancelling the
// future cancels the Deferred. The last three arguments are the default-argument form (tag, mask,
// marker) and are not used.
package z2

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.common.util.concurrent.SettableFuture
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException

object b_2 {
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun <T> c(deferred: Deferred<T>, tag: Any?, mask: Int, marker: Any?): ListenableFuture<T> {
        val future = SettableFuture.create<T>()
        deferred.invokeOnCompletion { cause ->
            when (cause) {
                null -> future.set(deferred.getCompleted())
                is CancellationException -> future.cancel(false)
                else -> future.setException(cause)
            }
        }
        future.addListener({ if (future.isCancelled) deferred.cancel() }, MoreExecutors.directExecutor())
        return future
    }
}
