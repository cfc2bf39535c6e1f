/*
 * Holds one data-bound app-lock row and forwards taps to a callback supplied by the caller. The
 * Companion inflates item_app_lock_list into an AbstractLayoutBinding. The constructor wires both
 * the right icon and the content area to that same callback, and bind stores the row state in the
 * binding so the click handlers can read it back. A tap passes whatever state is bound at that
 * moment, so bind must run before the row can be tapped; a null callback turns taps into no-ops.
 */
package app.lock.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AbstractLayoutBinding;

import com.obvotor.hidephoto.video.locker.R;

public final class AppLockItemViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion(null);

    public final AbstractLayoutBinding binding;
    public final kotlin.jvm.functions.Function1 onItemClicked;

    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final AppLockItemViewHolder create(ViewGroup parent, kotlin.jvm.functions.Function1 onItemClicked) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // attachToParent is false because RecyclerView adds the row view itself. checkNotNull
            // throws if the layout does not yield a binding.
            AbstractLayoutBinding binding = (AbstractLayoutBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_app_lock_list, parent, false);
            Intrinsics.checkNotNull(binding);
            return new AppLockItemViewHolder(binding, onItemClicked);
        }
    }

    public AppLockItemViewHolder(AbstractLayoutBinding binding, kotlin.jvm.functions.Function1 onItemClicked) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        this.onItemClicked = onItemClicked;
        // Both listeners capture the holder rather than a row state, so a recycled holder reports
        // whichever state was bound last.
        binding.rightIcon.setOnClickListener(view -> onRightIconClicked(AppLockItemViewHolder.this, view));
        binding.contentLayout.setOnClickListener(view -> onContentClicked(AppLockItemViewHolder.this, view));
    }

    public static final void onRightIconClicked(AppLockItemViewHolder this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.functions.Function1 onItemClicked = this$0.onItemClicked;
        if (onItemClicked == null) {
            return;
        }
        // checkNotNull throws if no state has been bound yet.
        AppLockItemItemViewState viewModel = this$0.binding.getViewModel();
        Intrinsics.checkNotNull(viewModel);
        onItemClicked.invoke(viewModel);
    }

    public static final void onContentClicked(AppLockItemViewHolder this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.functions.Function1 onItemClicked = this$0.onItemClicked;
        if (onItemClicked == null) {
            return;
        }
        AppLockItemItemViewState viewModel = this$0.binding.getViewModel();
        Intrinsics.checkNotNull(viewModel);
        onItemClicked.invoke(viewModel);
    }

    public final void bind(AppLockItemItemViewState appLockItemViewState) {
        Intrinsics.checkNotNullParameter(appLockItemViewState, "appLockItemViewState");
        this.binding.setViewModel(appLockItemViewState);
        // Applies the new state at once instead of on the next frame, so the row is correct before
        // RecyclerView measures it.
        this.binding.executePendingBindings();
    }

    /** Companion.create as Kotlin callers reach it (AppLockItemViewHolder.create(parent, listener)). */
    public static AppLockItemViewHolder create(ViewGroup parent, kotlin.jvm.functions.Function1 onItemClicked) {
        return Companion.create(parent, onItemClicked);
    }
}
