/*
 * Shows a history screen. onCreate makes the binding's toolbar the action bar and fills
 * historyList with a HistoryAdapter, keeping the adapter and layout manager in fields behind
 * getters and setters. The options menu comes from history_menu, and its remove_all item opens a
 * confirmation dialog. Choosing Yes deletes every history row through the HistoryDao of the shared
 * AppDatabase on a background thread, then closes the screen. The up arrow simply finishes the
 * activity.
 */
package com.obvotor.hidephoto.video.locker.browser.history;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HistoryBinding;
import app.history.HistoryAdapter;
import app.history.HistoryDao;
import app.ui.DatabaseHolder;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.browser.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryActivity extends AppCompatActivity {

    /**
     * Set once in onCreate through setViewManager; reading it through getViewManager before then
     * throws.
     */
    public RecyclerView.LayoutManager viewManager;
    public HistoryAdapter viewAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HistoryBinding inflate = HistoryBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        CoordinatorLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        setContentView(root);
        setSupportActionBar(inflate.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle("History");
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowHomeEnabled(true);
        }
        ActionBar supportActionBar3 = getSupportActionBar();
        if (supportActionBar3 != null) {
            supportActionBar3.setDisplayHomeAsUpEnabled(true);
        }
        // Both values are stored through the setters, which reject null, and read back through the
        // getters, so both fields are set before the list uses them.
        RecyclerView.LayoutManager recyclerViewLayoutManager = new LinearLayoutManager(this);
        setViewManager(recyclerViewLayoutManager);
        HistoryAdapter historyAdapter = new HistoryAdapter();
        setViewAdapter(historyAdapter);
        getViewAdapter().setActivity(this);
        RecyclerView recyclerView = inflate.historyList;
        recyclerView.setLayoutManager(getViewManager());
        recyclerView.setAdapter(getViewAdapter());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.history_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // There are three cases. The up arrow finishes, any item other than remove_all goes to the
        // default handler, and remove_all asks for confirmation before anything is deleted.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        } else if (itemId != R.id.remove_all) {
            return super.onOptionsItemSelected(item);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Clear all History?");
            builder.setMessage("This cannot be undone");
            builder.setPositiveButton("Yes",
                    (dialogInterface, i) -> onClearHistoryConfirmed(HistoryActivity.this, dialogInterface, i));
            builder.setNegativeButton("No",
                    (dialogInterface, i) -> onClearHistoryCancelled(dialogInterface, i));
            Dialog create = builder.create();
            Intrinsics.checkNotNullExpressionValue(create, "create(...)");
            create.show();
            // Returning true marks the item as consumed; the actual clearing waits for the Yes
            // button.
            return true;
        }
    }

    /**
     * Returns the adapter set in onCreate, or throws an uninitialized property exception if
     * onCreate has not run yet; the trailing return null is never reached.
     */
    public final HistoryAdapter getViewAdapter() {
        HistoryAdapter historyAdapter = this.viewAdapter;
        if (historyAdapter != null) {
            return historyAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewAdapter");
        return null;
    }

    public final RecyclerView.LayoutManager getViewManager() {
        RecyclerView.LayoutManager layoutManager = this.viewManager;
        if (layoutManager != null) {
            return layoutManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewManager");
        return null;
    }

    public final void setViewAdapter(HistoryAdapter historyAdapter) {
        Intrinsics.checkNotNullParameter(historyAdapter, "<set-?>");
        this.viewAdapter = historyAdapter;
    }

    public final void setViewManager(RecyclerView.LayoutManager layoutManager) {
        Intrinsics.checkNotNullParameter(layoutManager, "<set-?>");
        this.viewManager = layoutManager;
    }

    /**
     * The deletion is queued on AsyncTask's shared background executor and finish() is called
     * right away, so the screen closes without waiting for the rows to be removed.
     */
    public static final void onClearHistoryConfirmed(HistoryActivity this$0, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AsyncTask.execute(() -> clearDatabaseHistory());
        this$0.finish();
    }

    /**
     * Does nothing; AlertDialog dismisses itself when the No button is pressed.
     */
    public static final void onClearHistoryCancelled(DialogInterface dialogInterface, int i) {
    }

    /**
     * Runs off the main thread. If the database holder has no database yet, or the database yields
     * no DAO, it returns without deleting anything.
     */
    public static final void clearDatabaseHistory() {
        AppDatabase database = DatabaseHolder.Companion.getDatabase();
        HistoryDao historyDao = database != null ? database.getHistoryDao() : null;
        if (historyDao != null) {
            historyDao.deleteAll();
        }
    }

}
