/*
 * Binds a header view state to a text view inside a linear layout, showing the string resource the
 * state supplies. The mapping constructor takes two views (slot 0 the layout, slot 1 the text),
 * clears their tags and calls markDirty, so the first executeBindings pass always sets the text.
 * setCountItem stores the item, ORs in flag 1 and requests a rebind. executeBindings copies and
 * clears the flags under the object lock, then calls setText only when bit 1 or 2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.lock.ui.AppLockItemHeaderViewState;

public class CountLinearBinding extends CountTextBinding {

    public static final SparseIntArray sViewsWithIds = null;

    @Nullable
    public final LinearLayout container;
    public long dirtyFlags = -1;
    @SuppressWarnings({"ConstantConditions", "RedundantCast"})
    public CountLinearBinding(DataBindingComponent boundComponent, View root) {
        this(boundComponent, root, mapBindings((DataBindingComponent) boundComponent, (View) root, (int) 2, (IncludedLayouts) null, (SparseIntArray) sViewsWithIds));
    }

    public CountLinearBinding(DataBindingComponent boundComponent, View root, Object[] objs) {
        super(boundComponent, root, 0, (AppCompatTextView) objs[1]);
        this.container = (LinearLayout) objs[0];
        this.container.setTag((Object) null);
        this.textView.setTag((Object) null);
        setRootTag(root);
        this.markDirty();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2 = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means bits set by a setter during
            // binding schedule another pass instead of being erased.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        AppLockItemHeaderViewState countItem2 = this.countItem;
        int textViewSetTextCountItemHeaderTextResource = 0;
        // Mask 3 covers both bits. Right after markDirty the flags are 2, and 2 & 3 is nonzero, so
        // the text is set even before any item arrives.
        long dirtyFlagsIf3 = dirtyFlags2 & 3;
        if (dirtyFlagsIf3 != 0L) {
            if (countItem2 != null) {
                textViewSetTextCountItemHeaderTextResource = countItem2.getHeaderTextResource();
            }
        }

        if (dirtyFlagsIf3 != 0L) {
            this.textView.setText(textViewSetTextCountItemHeaderTextResource);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setCountItem(@Nullable app.lock.ui.AppLockItemHeaderViewState countItem) {
        this.countItem = countItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
