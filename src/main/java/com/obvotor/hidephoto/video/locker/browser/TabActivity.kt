/*
 * Hosts the browser screen: a toolbar with an address bar and options menu above a frame that
 * shows the current tab's view, while UrlOpener holds the tabs themselves. onCreate sets up the
 * database holder, theme and UrlOpener, inflates the layout and wires the address bar. onResume
 * then places the current tab in the frame, opening a new one when UrlOpener reports index -1. The
 * current index is saved under "current_index" and handed back to UrlOpener when the activity is
 * recreated. Menu actions and the back key drive navigation, bookmark inserts and history
 * clearing, and updateForwardButton keeps the cached forward item in step after each navigation.
 */
package com.obvotor.hidephoto.video.locker.browser

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.AsyncTask
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import app.bookmark.Bookmark
import app.dialog2.DialogHelper
import app.binding.ActivityTabBinding
import app.ui.DatabaseHolder

import com.obvotor.hidephoto.video.locker.R
import com.obvotor.hidephoto.video.locker.browser.bookmarks.BookmarkActivity
import com.obvotor.hidephoto.video.locker.browser.history.HistoryActivity
import com.obvotor.hidephoto.video.locker.browser.tabs.TabListActivity

import theme.ThemeHelper

import tabs.TabView
import tabs.UrlOpener

class TabActivity : AppCompatActivity() {

    // Properties
    lateinit var binding: ActivityTabBinding
    var forwardMenuItem: MenuItem? = null
    var tabListMenuItem: MenuItem? = null

    // Override methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Database, theme and UrlOpener setup all happen before the layout is inflated and before
        // onResume can create or attach any tab.
        DatabaseHolder.INSTANCE.initialize(this)
        ThemeHelper.applyTheme(this)
        UrlOpener.attach(this)
        binding = ActivityTabBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Losing focus here hides the soft keyboard; dispatchTouchEvent and handleEditorAction
        // only clear focus and rely on this listener to close the keyboard.
        binding.addressBar.setOnFocusChangeListener { view, hasFocus ->
            onUrlFocusChanged(this, view, hasFocus)
        }

        binding.addressBar.setOnEditorActionListener { view, actionId, keyEvent ->
            handleEditorAction(view, actionId, keyEvent)
        }
        // Only on recreation: the index written by onSaveInstanceState is handed back so the same
        // tab stays current.
        if (savedInstanceState != null) {
            val savedIndex = savedInstanceState.getInt("current_index")
            UrlOpener.restoreIndex(savedIndex)
        }
    }

    override fun onResume() {
        super.onResume()
        refreshTabView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val currentIndex = UrlOpener.currentIndex
        outState.putInt("current_index", currentIndex)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.tab_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Runs each time the menu is about to be shown, so the cached item references and the
     * tab-count title are refreshed here. Until the first call forwardMenuItem is null, and
     * updateForwardButton changes nothing.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        forwardMenuItem = menu.findItem(R.id.forward_button)
        updateForwardButton()
        tabListMenuItem = menu.findItem(R.id.tab_list_button)
        tabListMenuItem?.title = UrlOpener.tabCount.toString()
        val customView = tabListMenuItem?.actionView
        customView?.setBackgroundResource(R.drawable.tab_list_button)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                confirmClearHistory()
                return true
            }

            // Settings, forward and add-bookmark do not return inside their branch, so they end at
            // the super call below and its result is returned.
            R.id.settings_item -> {
                startActivity(Intent(this, SettingsActivity::class.java))
            }

            R.id.show_bookmarks -> {
                startActivity(Intent(this, BookmarkActivity::class.java))
                return true
            }

            R.id.show_history -> {
                startActivity(Intent(this, HistoryActivity::class.java))
                return true
            }

            R.id.forward_button -> {
                UrlOpener.currentTab.goForward()
                updateForwardButton()
            }

            R.id.add_bookmark -> {
                // The !! operators throw if the current tab's title or URL is null.
                val name = UrlOpener.currentTab.title!!
                val url = UrlOpener.currentTab.url!!
                val bookmark = Bookmark(name, url)
                // The insert runs on a background thread; the toast is shown at once, without
                // waiting for the insert to finish.
                AsyncTask.execute {
                    addBookmarkInBackground(bookmark)
                }
                Toast.makeText(this, "Bookmark Added", Toast.LENGTH_SHORT).show()
            }

            R.id.open_new_tab -> {
                openNewTab()
                return true
            }

            R.id.tab_list_button -> {
                startActivity(Intent(this, TabListActivity::class.java))
                return true
            }

            R.id.reload_button -> {
                reloadPage()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only a finger-down is checked: tapping outside the focused address bar clears its focus,
        // and the focus listener then hides the keyboard.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val currentFocusView: View? = this.currentFocus
            if (currentFocusView is AutoCompleteTextView) {
                val outRect = Rect()
                currentFocusView.getGlobalVisibleRect(outRect)

                // If the touch is outside the focused text view, clear focus
                val isPointOutsideOfTextView =
                    !outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())
                if (isPointOutsideOfTextView) {
                    currentFocusView.clearFocus()
                }
            }
        }

        // The event is always dispatched normally, so the same tap still reaches whatever was
        // touched.
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        val webView = UrlOpener.currentTab
        // Back first walks the current tab's history; only when there is nothing left to go back
        // to does it offer to clear history and leave.
        if (webView.canGoBack()) {
            webView.goBack()
            updateForwardButton()
        } else {
            confirmClearHistory()
        }
    }

    // Custom methods
    fun refreshTabView() {
        if (UrlOpener.currentIndex == -1) {
            openNewTab() // si no hay pestañas, abrimos una nueva
        } else {
            val currentTabView = UrlOpener.currentTabView
            // si este tabView ya tiene padre, lo quitamos antes de volver a añadir
            if (currentTabView.parent != null) {
                val parent = currentTabView.parent as ViewGroup
                // A view can have only one parent, and addView throws if the tab view is still
                // attached to another container.
                parent.removeView(currentTabView)
            }
            // After this the frame holds exactly one child, the current tab view.
            binding.frameLayout.removeAllViews()
            binding.frameLayout.addView(currentTabView)
            // actualización del título de tabListMenuItem
            tabListMenuItem?.title = UrlOpener.tabCount.toString()
            updateForwardButton()
        }
    }

    /**
     * The tab's content is shown before it is added; refreshTabView then places whichever tab
     * UrlOpener now reports as current.
     */
    fun openNewTab() {
        val tab = TabView(this)
        tab.binding.tabContent.show()
        UrlOpener.addTab(tab)
        refreshTabView()
    }

    fun reloadPage() {
        UrlOpener.currentTab.reload()
    }

    fun confirmClearHistory() {
        // The listener is registered before the dialog is shown. onConfirm leaves without touching
        // history, while onChoice clears history whatever choice value it receives. In both cases
        // the activity finishes without waiting for the delete to complete.
        DialogHelper.registerListener(object : DialogHelper.DialogListener {
            override fun onConfirm() {
                finish()
            }

            override fun onChoice(choice: Int) {
                AsyncTask.execute {
                    clearHistory()
                }
                finish()
            }
        })
        DialogHelper.showDeleteDialog(
            this, getString(R.string.clearallhistory),
            getString(R.string.thiscantbeundone),
            false, false, R.drawable.ic_clear_history
        )
    }

    /**
     * Called only from the background task in confirmClearHistory; does nothing if the database or
     * its DAO is null.
     */
    private fun clearHistory() {
        DatabaseHolder.database?.historyDao()?.deleteAll()
    }

    fun hideKeyboard(view: View) {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Alpha 255 is fully opaque, and 0x19 is 25 of 255, about ten percent, so the disabled arrow
     * is drawn very faint.
     */
    fun updateForwardButton() {
        if (UrlOpener.currentTab.canGoForward()) {
            forwardMenuItem?.isEnabled = true
            forwardMenuItem?.icon?.alpha = 255
        } else {
            forwardMenuItem?.isEnabled = false
            forwardMenuItem?.icon?.alpha = 0x19
        }
    }

    // Static methods
    companion object {
        private fun onUrlFocusChanged(activity: TabActivity, view: View, hasFocus: Boolean) {
            // Reads the view's own focus rather than the hasFocus argument; either way the
            // keyboard is hidden only when the address bar loses focus.
            if (!view.hasFocus()) {
                activity.hideKeyboard(view)
            }
        }

        /**
         * Called only from the background task started by the add-bookmark item; does nothing if
         * the database or DAO is null.
         */
        private fun addBookmarkInBackground(bookmark: Bookmark) {
            DatabaseHolder.database?.bookmarkDao()?.insert(bookmark)
        }

        private fun handleEditorAction(
            view: TextView,
            actionId: Int,
            keyEvent: KeyEvent?
        ): Boolean {
            // Returning false leaves other IME actions to the default handling. For search, focus
            // is cleared first so the keyboard closes, then the raw text is passed to the current
            // tab's navigate.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
            view.clearFocus()
            val input = view.text.toString()
            UrlOpener.currentTab.navigate(input)
            return true
        }
    }
}
