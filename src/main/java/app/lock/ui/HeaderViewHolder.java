/*
 * View holder for the locked-list header. Companion.create inflates item_locked_list_header
 * through data binding into a CountTextBinding. bind hands an AppLockItemHeaderViewState to that
 * binding and flushes it at once. The static create forwards to the companion, so Java callers
 * need no Companion reference.
 */
package app.lock.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CountTextBinding;

import com.obvotor.hidephoto.video.locker.R;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();

    public final CountTextBinding binding;

    public HeaderViewHolder(final CountTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(final AppLockItemHeaderViewState headerViewState) {
        Intrinsics.checkNotNullParameter(headerViewState, "headerViewState");

        binding.setCountItem(headerViewState);
        // Forces the bindings to apply now rather than on the next frame, so a reused header is
        // measured with the new state, not the previous one.
        binding.executePendingBindings();
    }

    public static final class Companion {
        public Companion() {

        }

        public final HeaderViewHolder create(final ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because RecyclerView attaches the row itself.
            CountTextBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_locked_list_header, parent, false);

            return new HeaderViewHolder(binding);
        }
    }

    /** Companion.create as Kotlin callers reach it (HeaderViewHolder.create(parent)). */
    public static HeaderViewHolder create(ViewGroup parent) {
        return Companion.create(parent);
    }
}
