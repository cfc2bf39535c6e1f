package display.frame

import android.view.Choreographer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

object FrameDispatcher : FrameElement {
    // Obtained once on the main dispatcher, blocking until it is available
    val choreographer: Choreographer = runBlocking(Dispatchers.Main.immediate) {
        // getInstance is per thread and needs a Looper, so this runs on the main thread.
        Choreographer.getInstance()
    }
}
