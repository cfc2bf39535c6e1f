/*
 * Binds RecyclerView rows to the tab list in UrlOpener. The row count and row contents are read
 * from it at bind time, and the click handlers change it. The activity passed to setActivity is
 * used only to finish the list screen after a tap, so an adapter without one still switches tabs.
 */
package tabs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TabAdapterItemBinding;

import com.obvotor.hidephoto.video.locker.browser.WebView;
import com.obvotor.hidephoto.video.locker.browser.tabs.TabListActivity;

/**
 * The open tabs, one row each: a tap shows that tab and closes the list, the close button closes
 * the tab.
 */
public final class TabListAdapter extends RecyclerView.Adapter<TabListAdapter.TabViewHolder> {
    private TabListActivity activity;

    public static final class TabViewHolder extends RecyclerView.ViewHolder {
        public final TabAdapterItemBinding binding;

        public TabViewHolder(TabAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setActivity(TabListActivity activity) {
        this.activity = activity;
    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TabViewHolder(TabAdapterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(TabViewHolder holder, int position) {
        // Reads the tab at the bound position and shows its WebView's current title and address.
        WebView webView = UrlOpener.instance.getTabs().get(position).getBinding().webView;
        String url = webView.getUrl();
        String title = webView.getTitle();
        // Example of the fallback chain: a blank tab with neither title nor URL shows "New tab"
        // and an empty address line.
        holder.binding.title.setText(title != null ? title : (url != null ? url : "New tab"));
        holder.binding.address.setText(url != null ? url : "");
        holder.binding.getRoot().setOnClickListener(v -> {
            // Reads the holder's current adapter position rather than the bound position, because
            // closing a tab shifts the rows after they were bound.
            UrlOpener.instance.select(holder.getAdapterPosition());
            if (activity != null) {
                activity.finish();
            }
        });
        holder.binding.closeButton.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // NO_POSITION means the row is already being removed, as with a second tap during the
            // removal animation. Closing by that value would address the wrong tab.
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            UrlOpener.instance.close(pos);
            // Only the removed row is notified. The rows below it move up without a rebind, which
            // is why both handlers read the adapter position at click time.
            notifyItemRemoved(pos);
        });
    }

    @Override
    public int getItemCount() {
        return UrlOpener.instance.getTabCount();
    }
}
