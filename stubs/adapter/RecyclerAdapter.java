// Replacement for SlimAdapter (net.idik:slimadapter, JCenter only, not served) under the name the
// code gives it: a RecyclerView adapter whose rows are inflated from one registered layout and
// filled by an injector callback per item.
package adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewInjector> {
    private final List<Object> data = new ArrayList<>();
    private int layoutRes;
    private Injector injector;

    public interface Injector {
        void onInject(Object data, ViewInjector injector);
    }

    public static RecyclerAdapter create() {
        return new RecyclerAdapter();
    }

    /**
     * Each call replaces the previous layout and injector, so every item is bound with the last
     * registration, unlike SlimAdapter, which keeps one registration per data class and picks it
     * by the item's type.
     */
    public RecyclerAdapter register(int layoutRes, Injector injector) {
        this.layoutRes = layoutRes;
        this.injector = injector;
        return this;
    }

    public RecyclerAdapter attachTo(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
        return this;
    }

    public RecyclerAdapter updateData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
        return this;
    }

    @Override
    public ViewInjector onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewInjector(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewInjector holder, int position) {
        if (injector != null) {
            injector.onInject(data.get(position), holder);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** Sets views of one row by id. */
    public static class ViewInjector extends RecyclerView.ViewHolder {
        public ViewInjector(View itemView) {
            super(itemView);
        }

        private View find(int id) {
            return itemView.getId() == id ? itemView : itemView.findViewById(id);
        }

        public ViewInjector setText(int id, CharSequence text) {
            ((TextView) find(id)).setText(text);
            return this;
        }

        public ViewInjector setImage(int id, Drawable drawable) {
            ((ImageView) find(id)).setImageDrawable(drawable);
            return this;
        }

        public ViewInjector setVisibility(int id, int visibility) {
            find(id).setVisibility(visibility);
            return this;
        }

        public ViewInjector setOnClickListener(int id, View.OnClickListener listener) {
            find(id).setOnClickListener(listener);
            return this;
        }
    }
}
