/*
 * Binds an app-lock list item view state to a row. Its icon goes to the left image, a drawable the
 * state builds from the root's context goes to the right image, and its name goes to the caption
 * text. The mapping constructor reads four views (layout at slot 0, left icon 1, caption 2, right
 * icon 3), hands three to the superclass, clears their tags and marks the binding dirty.
 * setViewModel stores the state, ORs in flag 1 and requests a rebind. executeBindings swaps the
 * flags out under the lock and applies all three values together.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.lock.ui.AppLockItemItemViewState;

public class IconTextBinding extends AbstractLayoutBinding {

    public static final SparseIntArray sViewsWithIds = null;

    @Nullable
    public final AppCompatTextView captionText;

    /**
     * Starting at -1 sets every bit, though the constructor's markDirty overwrites it with 2.
     */
    public long dirtyFlags = -1;
    @SuppressWarnings({"ConstantConditions", "RedundantCast"})
    public IconTextBinding(DataBindingComponent boundComponent, View root) {
        this(boundComponent, root, mapBindings((DataBindingComponent) boundComponent, (View) root, (int) 4, (IncludedLayouts) null, (SparseIntArray) sViewsWithIds));
    }

    public IconTextBinding(DataBindingComponent boundComponent, View root, Object[] objs) {
        super(boundComponent, root, 0, (AppCompatImageView) objs[1], (AppCompatImageView) objs[3], (RelativeLayout) objs[0]);
        this.leftIcon.setTag((Object) null);
        this.rightIcon.setTag((Object) null);
        this.captionText = (AppCompatTextView) objs[2];
        this.captionText.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        setRootTag(root);
        this.markDirty();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2 = 0;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String captionTextAppName = null;
        AppLockItemItemViewState viewModel2 = this.mViewModel;
        Drawable caption = null;
        Drawable leftIconIcon = null;
        // Only bits 1 and 2 matter. Flags of 1 from setViewModel or 2 from markDirty both give a
        // nonzero mask and refresh all three views; with a null view model the adapters receive
        // nulls.
        long dirtyFlagsIf3 = dirtyFlags2 & 3;
        if (dirtyFlagsIf3 != 0L) {
            if (viewModel2 != null) {
                // The drawable is built with the root view's context, so it resolves against
                // whatever context inflated this row.
                caption = viewModel2.getSwitchDrawable(this.getRoot().getContext());
                leftIconIcon = viewModel2.getIcon();
                captionTextAppName = viewModel2.getName();
            }
        }

        if (dirtyFlagsIf3 != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.leftIcon, leftIconIcon);
            ImageViewBindingAdapter.setImageDrawable(this.rightIcon, caption);
            TextViewBindingAdapter.setText(this.captionText, captionTextAppName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(@Nullable app.lock.ui.AppLockItemItemViewState viewModel) {
        this.mViewModel = viewModel;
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
