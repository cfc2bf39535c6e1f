// Stand-in for the privacy-sandbox ad-topics manager (androidx.privacysandbox.ads TopicsManager;
// Google Maven only, not in the build). a.a(context) obtains the manager; there are no ad
// services on this build's devices, so it gives null, as the real one does where they are missing.
package d3

import android.content.Context

abstract class e_2 {
    /** The ad topics for the request. */
    abstract suspend fun a(request: b_2): List<Any>

    companion object a {
        // Gives null on every device, even where ad services are present, unlike the library's
        // obtain.
        @JvmStatic
        fun a(context: Context): e_2? = null
    }
}
