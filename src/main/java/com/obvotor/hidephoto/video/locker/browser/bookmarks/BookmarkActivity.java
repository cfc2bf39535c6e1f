/*
 * Builds a screen from ActivityBookmarkBinding. Its toolbar becomes the action bar, titled
 * Bookmarks with an up arrow. Its bookmarkList RecyclerView gets a vertical LinearLayoutManager
 * and a BookmarkAdapter that holds a reference to this activity. Pressing the up arrow finishes
 * the activity and returns to the screen underneath.
 */
package com.obvotor.hidephoto.video.locker.browser.bookmarks;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityBookmarkBinding;
import app.bookmark.BookmarkAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBookmarkBinding binding = ActivityBookmarkBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        CoordinatorLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        setContentView(root);
        // The toolbar must be installed as the support action bar before getSupportActionBar() can
        // return it. Each later call is null-checked because there may be no action bar.
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle("Bookmarks");
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar3 = getSupportActionBar();
        if (supportActionBar3 != null) {
            supportActionBar3.setDisplayShowHomeEnabled(true);
        }
        RecyclerView.LayoutManager manager2 = new LinearLayoutManager(this);
        BookmarkAdapter bookmarkAdapter = new BookmarkAdapter();
        bookmarkAdapter.setActivity(this);
        RecyclerView bookmarkList = binding.bookmarkList;
        bookmarkList.setLayoutManager(manager2);
        bookmarkList.setAdapter(bookmarkAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the up arrow is handled here; every other item falls through to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
