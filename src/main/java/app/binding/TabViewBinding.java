/*
 * Binds the tab content layout, view_tab, to a progress bar and the app's own WebView class under
 * a ConstraintLayout root. inflate passes the new tree to bind, which throws naming progress_bar
 * or web_view if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.browser.WebView;
import androidx.viewbinding.ViewBindings;

/**
 * No getRoot method is declared, so the top view is reached through the root field.
 */
public final class TabViewBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final WebView webView;
    // webView under the name TabView's callers use (tab.binding.tabContent.show()).
    public final WebView tabContent;

    public TabViewBinding(ConstraintLayout rootView, ProgressBar progressBar,
            WebView webView) {
        this.root = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
        // tabContent and webView hold the same reference, so anything done through one is seen
        // through the other.
        this.tabContent = webView;
    }

    /**
     * progress_bar is checked before web_view, so if both are absent only progress_bar is named in
     * the exception.
     */
    public static TabViewBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new TabViewBinding((ConstraintLayout) rootView, progressBar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent must be non-null when attachToParent is true, because the view is added to it by
     * hand.
     */
    public static TabViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
