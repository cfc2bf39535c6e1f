/*
 * Shows stored bookmarks in a RecyclerView list, opening one on tap and deleting one after a
 * confirmation dialog. Construction starts a background database read, and its rows are posted to
 * the main thread and appended to items. Each bind wires the row tap to open the address and
 * finish the activity. It also wires the remove button to a dialog whose choice callback drops the
 * row and deletes it from storage. setActivity must be called before any tap, since getActivity
 * throws while the field is unset.
 */
package app.bookmark;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewSitesAdapterBinding;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.browser.AppDatabase;
import com.obvotor.hidephoto.video.locker.browser.bookmarks.BookmarkActivity;

import app.ui.DatabaseHolder;

import java.util.ArrayList;
import java.util.List;

import app.dialog2.DialogHelper;
import tabs.UrlOpener;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkAdapter extends RecyclerView.Adapter {
    /**
     * Host screen used to finish, to look up strings and as the dialog's parent; it stays unset
     * until setActivity is called.
     */
    public BookmarkActivity activity;
    public List<Bookmark> items = new ArrayList();

    public static final class BookmarkViewHolder extends RecyclerView.ViewHolder {
        public final ViewSitesAdapterBinding binding;

        public BookmarkViewHolder(ViewSitesAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ViewSitesAdapterBinding getBinding() {
            return this.binding;
        }
    }

    public BookmarkAdapter() {
        final BookmarkAdapter adapter = this;
        // The read runs off the main thread, so the list starts empty and fills only when the post
        // made in loadBookmarks runs.
        AsyncTask.execute(() -> {
            loadBookmarks(adapter);
        });
    }

    // Reads all stored bookmarks and appends them one by one to the list.
    public static final void loadBookmarks(BookmarkAdapter adapter) {
        AppDatabase database = DatabaseHolder.instance.getDatabase();
        BookmarkDao dao;
        List<Bookmark> sites;
        // A missing database or DAO leaves sites null, so nothing is posted and the list stays
        // empty.
        if (database != null && (dao = database.getBookmarkDao()) != null) {
            sites = dao.getAll();
        } else {
            sites = null;
        }
        if (sites != null) {
            // The rows are added on the main thread, where the list is drawn.
            new Handler(Looper.getMainLooper()).post(() -> {
            for (Bookmark site : sites) {
                // Rows go at the current end: with 2 rows present, the first loaded bookmark is
                // inserted and announced at position 2, and the next at 3.
                int pos = adapter.items.size();
                adapter.items.add(site);
                adapter.notifyItemInserted(pos);
            }
            });
        }
    }

    public static final void openBookmark(Bookmark item, BookmarkAdapter adapter, View it) {
        UrlOpener.instance.open(item.getAddress());
        adapter.getActivity().finish();
    }

    public static final void confirmRemove(BookmarkAdapter adapter, BookmarkViewHolder holder, Bookmark item, View it) {
        DialogHelper.Companion dialogs = DialogHelper.Companion;
        dialogs.registerListener(new DialogHelper.DialogListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onChoice(int choice) {
                // The position is read when the choice arrives, not captured at bind time, because
                // earlier removals shift rows. A holder that is already gone from the list stops
                // here, and nothing is deleted.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Storage deletion runs in the background while the row leaves the list at once,
                // so the view never waits on the database.
                AsyncTask.execute(() -> {
                    deleteBookmark(item);
                });
                adapter.getItems().remove(position);
                adapter.notifyItemRemoved(position);
            }

            public static void deleteBookmark(Bookmark item) {
                AppDatabase database = DatabaseHolder.instance.getDatabase();
                if (database != null) {
                    BookmarkDao dao = database.getBookmarkDao();
                    if (dao != null) {
                        dao.delete(item);
                    }
                }
            }
        });
        BookmarkActivity bookmarkActivity = adapter.getActivity();
        String string = adapter.getActivity().getString(R.string.removebookmark);
        String string3 = adapter.getActivity().getString(R.string.removethisbookmark);
        // onConfirm is empty, so only a choice delivered to the listener registered above removes
        // the bookmark.
        dialogs.showDeleteDialog(bookmarkActivity, string, string3, false, false, R.drawable.ic_dialog_delete_file);
    }

    public final BookmarkActivity getActivity() {
        BookmarkActivity bookmarkActivity = this.activity;
        if (bookmarkActivity != null) {
            return bookmarkActivity;
        }
        // Throws when setActivity was never called; the null return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        return null;
    }

    public final List<Bookmark> getItems() {
        return this.items;
    }

    public void bind(BookmarkViewHolder holder, int position) {
        Bookmark item = this.items.get(position);
        holder.getBinding().title.setText(item.getTitle());
        holder.getBinding().address.setText(item.getAddress());
        holder.getBinding().extraInfo.setText(item.getInfo());
        final BookmarkAdapter adapter = this;
        // Listeners are set again on every bind because holders are reused, and each lambda
        // captures this row's bookmark.
        holder.getBinding().getRoot().setOnClickListener(it -> {
            openBookmark(item, adapter, it);
        });
        holder.getBinding().remove.setOnClickListener(it -> {
            confirmRemove(adapter, holder, item, it);
        });
    }

    @Override
    public BookmarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses one layout, which is why onBindViewHolder can
        // cast without checking.
        ViewSitesAdapterBinding inflate = ViewSitesAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BookmarkViewHolder(inflate);
    }

    public final void setActivity(BookmarkActivity bookmarkActivity) {
        this.activity = bookmarkActivity;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((BookmarkViewHolder) holder, position);
    }
}
