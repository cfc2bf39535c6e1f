/*
 * Lists saved browsing history entries in a RecyclerView. Construction starts a background read of
 * all entries from the history DAO, and the results are appended on the main thread. Each row
 * shows title, address and visit time, opens its address when tapped, and removes itself when its
 * remove button is tapped. A deletion updates the list at once and the database in the background.
 * setActivity must be called before a row is tapped, because opening an entry finishes that
 * activity.
 */
package app.history;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewSitesAdapterBinding;

import com.obvotor.hidephoto.video.locker.browser.AppDatabase;
import com.obvotor.hidephoto.video.locker.browser.history.HistoryActivity;

import app.ui.DatabaseHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tabs.UrlOpener;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HistoryAdapter extends RecyclerView.Adapter {
  @NotNull
  public List items = new ArrayList();
  public HistoryActivity activity;
  
  public HistoryAdapter() {
    HistoryAdapter adapter = this;
    // The database read runs off the main thread, so the adapter starts empty and fills in once
    // the read completes.
    AsyncTask.execute(() -> {
      loadHistory(adapter);
    });
  }
  
  // Reads the stored entries and appends them to the list
  public static final void loadHistory(HistoryAdapter adapter) {
    AppDatabase database = DatabaseHolder.Companion.getDatabase();
    HistoryDao dao;
    List entries;
    // A missing database, a missing DAO or a null result all leave the list unchanged.
    if (database != null && (dao = database.getHistoryDao()) != null) {
      entries = dao.getAll();
    } else {
      entries = null;
    }
    if (entries != null) {
      // The rows are added on the main thread, where the list is drawn.
      new Handler(Looper.getMainLooper()).post(() -> {
      for (HistoryEntry entry : (List<HistoryEntry>) entries) {
        // Each entry is appended at the current end and announced on its own; for example, with 2
        // rows present and 3 entries read, inserts are reported at 2, 3 and 4.
        int pos = adapter.items.size();
        adapter.items.add(entry);
        adapter.notifyItemInserted(pos);
      }
      });
    }
  }
  
  public static final void openEntry(HistoryEntry item, HistoryAdapter adapter, View view) {
    UrlOpener.Companion.open(item.getAddress());
    // getActivity throws if setActivity was never called.
    adapter.getActivity().finish();
  }
  
  public static final void onDeleteClick(HistoryViewHolder holder, HistoryAdapter adapter, HistoryEntry item, View view) {
    // The position is read at click time because earlier removals shift rows, so the position used
    // at bind time may be stale; NO_POSITION means the row is no longer in the adapter, and the
    // click is dropped.
    int position = holder.getAdapterPosition();
    if (position == RecyclerView.NO_POSITION) {
      return;
    }
    // The database delete runs in the background while the row leaves the list right away, so the
    // two steps are not ordered against each other.
    AsyncTask.execute(() -> {
      deleteEntry(item);
    });
    adapter.items.remove(position);
    adapter.notifyItemRemoved(position);
  }
  
  public static final void deleteEntry(HistoryEntry item) {
    AppDatabase database = DatabaseHolder.Companion.getDatabase();
    if (database != null) {
      HistoryDao dao = database.getHistoryDao();
      if (dao != null) {
        dao.delete(item);
      }
    }
  }
  
  @NotNull
  public final HistoryActivity getActivity() {
    HistoryActivity current = activity;
    if (current != null) {
      return current;
    }
    Intrinsics.throwUninitializedPropertyAccessException("activity");
    return null;
  }
  
  
  public final void setActivity(@NotNull HistoryActivity activity) {
    Intrinsics.checkNotNullParameter(activity, "<set-?>");
    this.activity = activity;
  }
  
  @Override
  public int getItemCount() {
    return items.size();
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindItem((HistoryAdapter.HistoryViewHolder) holder, position);
  }
  
  public void bindItem(@NotNull HistoryViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    HistoryEntry item = (HistoryEntry)items.get(position);
    holder.getBinding().title.setText(item.getTitle());
    holder.getBinding().address.setText(item.getAddress());
    // The stored time is read as milliseconds since the epoch and shown in the device locale's
    // format.
    holder.getBinding().extraInfo.setText((new Date(item.getTime()).toLocaleString()));
    
    HistoryAdapter adapter = this;
    // Listeners are reset on every bind so they capture the item this recycled holder now shows.
    holder.getBinding().getRoot().setOnClickListener(view -> {
      openEntry(item, adapter, view);
    });
    
    holder.getBinding().remove.setOnClickListener(view -> {
      onDeleteClick(holder, adapter, item, view);
    });
    
  }
  
  @Override
  @NotNull
  public HistoryViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    ViewSitesAdapterBinding binding = ViewSitesAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
    return new HistoryViewHolder(binding);
  }
  
  
  public static final class HistoryViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final ViewSitesAdapterBinding binding;
    
    public HistoryViewHolder(@NotNull ViewSitesAdapterBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;
    }
    
    @NotNull
    public final ViewSitesAdapterBinding getBinding() {
      return this.binding;
    }
  }
}
