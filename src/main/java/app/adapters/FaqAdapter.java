/*
 * Shows a list of FAQ entries as rows, each with a question card and an answer card that collapses
 * or expands. A row's answer visibility comes from the expanded flag stored on the item itself. A
 * click flips that flag and asks the adapter to rebind only that row, which then reads the new
 * flag.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FaqRecyclerviewItemBinding;

import com.obvotor.hidephoto.video.locker.activities.FAQActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {

    /**
     * Held by reference, not copied. Every element must be an FAQActivity.FaqItem, or
     * onBindViewHolder throws ClassCastException.
     */
    public final List faqs;

    public FaqAdapter(@NotNull List faqList) {
        super();
        Intrinsics.checkNotNullParameter(faqList, "faqList");
        this.faqs = faqList;
    }

    @Override
    public void onBindViewHolder(@NotNull FaqViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        FAQActivity.FaqItem faq = (FAQActivity.FaqItem) this.faqs.get(position);
        holder.bindItem(faq);
    }

    @NotNull
    @Override
    public FaqViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        FaqRecyclerviewItemBinding binding = FaqRecyclerviewItemBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new FaqViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.faqs.size();
    }

    public final class FaqViewHolder extends RecyclerView.ViewHolder {

        public final FaqRecyclerviewItemBinding binding;

        public FaqViewHolder(@NotNull FaqRecyclerviewItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        // Toggles the answer and redraws this row.
        private static final void onFaqClicked(FAQActivity.FaqItem faq, FaqAdapter faqAdapter, FaqViewHolder faqViewHolder, View view) {
            Intrinsics.checkNotNullParameter(faq, "$faq");
            Intrinsics.checkNotNullParameter(faqAdapter, "this$0");
            Intrinsics.checkNotNullParameter(faqViewHolder, "this$1");
            faq.setExpanded(!faq.isExpanded());
            // The position is read when the click happens rather than captured at bind time, since
            // rows may have moved since then; the rebind then shows or hides the answer according
            // to the flipped flag.
            faqAdapter.notifyItemChanged(faqViewHolder.getAdapterPosition());
        }

        public final void bindItem(@NotNull com.obvotor.hidephoto.video.locker.activities.FAQActivity.FaqItem faq) {
            Intrinsics.checkNotNullParameter(faq, "faq");
            FaqRecyclerviewItemBinding binding_local = this.binding;
            binding_local.questionTextView.setText(faq.getQuestion());
            binding_local.answerTextView.setText(faq.getAnswer());
            // GONE rather than INVISIBLE, so a collapsed row takes no space; for example, an item
            // whose expanded flag is false shows only its question card.
            binding_local.answerCardView.setVisibility(faq.isExpanded() ? View.VISIBLE : View.GONE);
            // The listener is set again on every bind because a recycled holder shows a different
            // item; the lambda captures this bind's item, so a click toggles the item currently
            // shown.
            binding_local.questionCardView.setOnClickListener(view -> onFaqClicked(faq, FaqAdapter.this, this, view));
        }
    }
}
