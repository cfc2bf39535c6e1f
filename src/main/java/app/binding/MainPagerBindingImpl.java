/*
 * Concrete binding that maps three ids to slots, lets mapBindings fill the array, hands slots 1 to
 * 3 to the base class and keeps slot 0 as its own root field. Construction sets the dirty flag and
 * requests a rebind, and executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obvotor.hidephoto.video.locker.R;

public class MainPagerBindingImpl extends MainPagerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so the binding counts as pending from creation until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.hide_items, 2);
        sViewsWithIds.put(R.id.imageView, 3);
    }

    public MainPagerBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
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

    public MainPagerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The hide_items id fills slot 2 and becomes fabCard, and the viewpager id fills slot 1
        // and becomes the ViewPager2, so the table and these casts must change together.
        super(dataBindingComponent, view, 0, (CardView) boundViews[2], (ImageView) boundViews[3], (ViewPager2) boundViews[1]);
        this.rootLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        markDirty();
    }
}
