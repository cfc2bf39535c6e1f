/*
 * Concrete binding that resolves its views from a static id-to-slot table, passes them up to the
 * base class, and tracks pending work in one dirty flag guarded by the instance lock. Construction
 * marks the binding dirty and requests a rebind. executeBindings only clears the flag because no
 * variables are bound, so hasPendingBindings turns false after the first execution.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvotor.hidephoto.video.locker.R;

public class AppLockListBindingImpl extends AppLockListBinding {
    /**
     * Maps view ids to slots 1 to 4 of the array that mapBindings fills; the constructor reads
     * slot 0 as the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so hasPendingBindings() reports pending changes until executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.guideline_left3, 1);
        sViewsWithIds.put(R.id.guideline_right3, 2);
        sViewsWithIds.put(R.id.recyclerViewAppLockList, 3);
        sViewsWithIds.put(R.id.progressBar_apps_loading, 4);
    }

    public AppLockListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The array size of 5 covers the root slot plus the four mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public AppLockListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Slots are not passed in index order: slot 4 is the progress bar and slot 3 the
        // RecyclerView, matching the table above.
        super(dataBindingComponent, view, 0, (Guideline) boundViews[1], (Guideline) boundViews[2], (ProgressBar) boundViews[4], (RecyclerView) boundViews[3], (ConstraintLayout) boundViews[0]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        markDirty();
    }
}
