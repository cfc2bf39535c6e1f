/*
 * A singleton holding the open tabs as a list plus the index of the shown tab. addTab, select,
 * close and clear keep currentIndex at -1 when there are no tabs, or at a valid index otherwise.
 * newTab needs attach to have been called first, because tabs are built on the attached activity,
 * which is held only weakly.
 */
package tabs

import android.app.Activity
import com.obvotor.hidephoto.video.locker.browser.WebView
import java.lang.ref.WeakReference

/**
 * The browser's open tabs and which one is shown. One object under the names the callers use
 * (Kotlin `UrlOpener.x`, Java `UrlOpener.instance` / `UrlOpener.Companion`).
 */
object UrlOpener {
    @JvmField
    val instance: UrlOpener = this

    @JvmField
    val Companion: UrlOpener = this

    private var activityRef: WeakReference<Activity>? = null

    /** The open tabs, in the order they were opened. */
    val tabs: MutableList<TabView> = ArrayList()

    /** Index of the shown tab in [tabs]; -1 when no tab is open. */
    var currentIndex: Int = -1
        private set

    val tabCount: Int
        get() = tabs.size

    /**
     * Needs an open tab: when currentIndex is -1, the list lookup throws
     * IndexOutOfBoundsException.
     */
    val currentTabView: TabView
        get() = tabs[currentIndex]

    val currentTab: WebView
        get() = currentTabView.binding.webView

    /** The browser screen new tabs are created on. */
    fun attach(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    /** Restores the shown tab after the browser screen is recreated, if that tab is still open. */
    fun restoreIndex(index: Int) {
        if (index in tabs.indices) currentIndex = index
    }

    /** Adds a tab and shows it. */
    fun addTab(tab: TabView) {
        tabs.add(tab)
        currentIndex = tabs.size - 1
    }

    /** Adds an empty tab on the attached browser screen. */
    fun newTab() {
        // If no activity is attached, or the attached one has been collected, no tab is added.
        val activity = activityRef?.get() ?: return
        val tab = TabView(activity)
        tab.binding.tabContent.show()
        addTab(tab)
    }

    /** Shows the tab at [index]. */
    fun select(index: Int) {
        if (index in tabs.indices) currentIndex = index
    }

    /** Closes the tab at [index]; the shown tab stays shown where it can. */
    fun close(index: Int) {
        if (index !in tabs.indices) return
        // The removed tab's WebView is destroyed, so that tab must not be shown again.
        tabs.removeAt(index).binding.webView.destroy()
        // Example with tabs A, B, C and C shown (index 2). Closing 0 moves C to 1, so the index
        // drops. Closing 2 leaves size 2 and index 2 out of range, so it drops to 1 (B). Closing a
        // shown middle tab keeps the index, which now shows the next tab.
        if (index < currentIndex || currentIndex >= tabs.size) currentIndex--
    }

    /** Closes every tab. */
    fun clear() {
        for (tab in tabs) tab.binding.webView.destroy()
        tabs.clear()
        currentIndex = -1
    }

    /** Opens [url] in the shown tab, opening a tab first when none is open. */
    fun open(url: String) {
        if (currentIndex == -1) newTab()
        // Checked again because newTab adds nothing when no activity is attached; in that case the
        // URL is dropped.
        if (currentIndex != -1) currentTab.navigate(url)
    }
}
