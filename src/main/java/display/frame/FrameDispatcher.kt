package display.frame

import android.view.Choreographer
import hk.g_2
import hk.r0_2

object FrameDispatcher : FrameElement {
    // Obtained once on the main dispatcher, blocking until it is available
    val choreographer: Choreographer = g_2.e(r0_2.c().x0()) {
        // getInstance is per thread and needs a Looper, so this runs on the main thread.
        Choreographer.getInstance()
    }
}
