/*
 * A full-size frame holding a WebView and a progress bar. JavaScript follows the "javascript"
 * preference, read once at construction and on by default. The page client shows the bar while a
 * page loads and hides it when done, the chrome client feeds it the percentage, and each finished
 * page with a URL is inserted as a history entry on a background thread.
 */
package tabs

import android.content.Context
import android.graphics.Bitmap
import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.preference.PreferenceManager
import app.binding.TabViewBinding
import app.history.HistoryEntry
import app.ui.DatabaseHolder

/**
 * One browser tab: its page view and load progress. Every page opened in it is written to the
 * browser history.
 */
class TabView(context: Context) : FrameLayout(context) {

    val binding: TabViewBinding = TabViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        val webView = binding.webView
        // Changing the preference later does not affect tabs that are already built.
        webView.settings.javaScriptEnabled = PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean("javascript", true)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String?) {
                binding.progressBar.visibility = View.GONE
                if (url == null) return
                // The entry uses the page title when there is one, otherwise the URL, and stamps
                // the current time in milliseconds.
                val entry = HistoryEntry(null, view.title ?: url, url, System.currentTimeMillis())
                // The insert runs on AsyncTask's shared executor, keeping the database write off
                // the main thread. If the database or its DAO is null, nothing is inserted.
                AsyncTask.execute { DatabaseHolder.database?.historyDao()?.insert(entry) }
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
            }
        }
    }
}
