/*
 * Shows the open tabs in a RecyclerView fed by a TabListAdapter that holds this activity, under a
 * toolbar titled Tabs with an up arrow. The options menu from tab_list_menu offers add_tab and
 * close_all. add_tab calls newTab on the static UrlOpener instance and closes this screen.
 * close_all asks for confirmation and, on Yes, calls clear on that same instance before closing.
 * Both paths that act on the tabs end with finish(), so the screen does not stay open after a
 * change.
 */
package com.obvotor.hidephoto.video.locker.browser.tabs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityTabListBinding;
import tabs.TabListAdapter;
import tabs.UrlOpener;

import com.obvotor.hidephoto.video.locker.R;

import kotlin.jvm.internal.Intrinsics;

public final class TabListActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTabListBinding binding = ActivityTabListBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        CoordinatorLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        setContentView(root);
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle("Tabs");
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowHomeEnabled(true);
        }
        ActionBar supportActionBar3 = getSupportActionBar();
        if (supportActionBar3 != null) {
            supportActionBar3.setDisplayHomeAsUpEnabled(true);
        }
        RecyclerView.LayoutManager manager2 = new LinearLayoutManager(this);
        TabListAdapter adapter = new TabListAdapter();
        adapter.setActivity(this);
        RecyclerView recyclerView = binding.tabList;
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager2);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.tab_list_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // The up arrow finishes, and add_tab opens a new tab through UrlOpener and then finishes.
        // Anything other than close_all goes to the default handler, and close_all shows a Yes/No
        // dialog.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        } else if (itemId == R.id.add_tab) {
            UrlOpener.instance.newTab();
            finish();
            return true;
        } else if (itemId != R.id.close_all) {
            return super.onOptionsItemSelected(item);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Close all tabs");
            builder.setPositiveButton("Yes",
                    (dialogInterface, i) -> onCloseAllConfirmed(TabListActivity.this, dialogInterface, i));
            builder.setNegativeButton("No",
                    (dialogInterface, i) -> onCloseAllCancelled(dialogInterface, i));
            Dialog create = builder.create();
            Intrinsics.checkNotNullExpressionValue(create, "create(...)");
            create.show();
            // The item counts as handled as soon as the dialog is shown; tabs are cleared only if
            // Yes is pressed.
            return true;
        }
    }

    /**
     * Clears the tabs on the calling thread before finishing, unlike the history screen, which
     * defers its deletion to a background task.
     */
    public static final void onCloseAllConfirmed(TabListActivity this$0, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        UrlOpener.instance.clear();
        this$0.finish();
    }

    /**
     * Has no effect; the dialog closes by itself when No is pressed.
     */
    public static final void onCloseAllCancelled(DialogInterface dialogInterface, int i) {
    }

}
