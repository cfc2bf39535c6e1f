package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvotor.hidephoto.video.locker.R;

/**
 * Binding for a layout with a title text, a list and a loading bar. It declares no bound
 * variables, so its binding pass only clears the dirty flags.
 */
public class ItemListBinding extends FilesListBinding {

    /**
     * Maps each child view id to its slot in the array that mapBindings fills. Slot 0 holds the
     * root layout, so slots 1 to 3 plus the root give the size 4 passed below. The constructor
     * reads the same indices, so changing one requires changing the other.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.textView_title, 1);
        viewIdMap.put(R.id.recyclerView_items, 2);
        viewIdMap.put(R.id.progressBar_loading, 3);
    }

    /**
     * Starts with all bits set. The constructor then replaces this value with 1 through markDirty,
     * so hasPendingBindings() reports work pending until executeBindings() first runs.
     */
    public long dirtyFlags = -1L;

    public ItemListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // Nothing to bind; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Returns true while any flag bit is set. That holds from construction or from markDirty until
     * the next executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * The flag is written under the same lock that executeBindings() and hasPendingBindings()
     * take, and requestRebind() is called after the lock is released.
     */
    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (ProgressBar) bindings[3],
                (RecyclerView) bindings[2],
                (TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after the superclass has stored the views and the root tag is cleared. The
        // first pending state therefore covers the fully built binding.
        markDirty();
    }
}
