/*
 * Shows a help screen that builds five question-and-answer entries from string resources and hands
 * them to a FaqAdapter inside a vertically scrolling RecyclerView. Each entry is a FaqItem that
 * starts collapsed and carries a mutable expanded flag alongside its fixed texts. The top icon is
 * made visible and wired to the back action, so tapping it leaves the screen the same way the
 * system back does.
 */
package com.obvotor.hidephoto.video.locker.activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.FaqAdapter;
import base.BaseActivity;
import app.binding.FaqActivityBinding;

import collections.CollectionUtils;

import com.obvotor.hidephoto.video.locker.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FAQActivity extends BaseActivity {

    public FaqActivityBinding binding;

    /**
     * Holds one entry's texts plus an expanded flag that, unlike the texts, can change after
     * construction; the two-argument constructor starts the entry collapsed.
     */
    public static final class FaqItem {
        public final String question;
        public final String answer;
        public boolean isExpanded;

        public FaqItem(String question, String answer, boolean isExpanded) {
            this.question = question;
            this.answer = answer;
            this.isExpanded = isExpanded;
        }

        public FaqItem(String question, String answer) {
            this(question, answer, false);
        }

        public final String getAnswer() {
            return answer;
        }

        public final String getQuestion() {
            return question;
        }

        public final boolean isExpanded() {
            return isExpanded;
        }

        public final void setExpanded(boolean isExpanded) {
            this.isExpanded = isExpanded;
        }

        /**
         * Two items are equal only when question, answer and the expanded flag all match, so
         * toggling an item makes it unequal to a copy taken before the toggle.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FaqItem)) {
                return false;
            }
            FaqItem other = (FaqItem) o;
            if (!Intrinsics.areEqual(question, other.question)) {
                return false;
            }
            if (!Intrinsics.areEqual(answer, other.answer)) {
                return false;
            }
            return isExpanded == other.isExpanded;
        }

        @Override
        public int hashCode() {
            // Combines the same three fields as equals, so equal items hash alike; for example,
            // flipping isExpanded from false to true raises the result by exactly one.
            return (question.hashCode() * 31 + answer.hashCode()) * 31 + (isExpanded ? 1 : 0);
        }

        @Override
        public String toString() {
            return "FAQ(question=" + question + ", answer=" + answer + ", isExpanded=" + isExpanded + ")";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FaqActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.imageViewDrawer.setVisibility(View.VISIBLE); // Ensure it's visible
        binding.imageViewDrawer.setOnClickListener(view -> onBackPressed());

        // The texts are read with getString when the screen is created, so they follow the
        // resource language in effect at that moment.
        List faqList = CollectionUtils.listOf(new FaqItem[] {
            new FaqItem(getString(R.string.faq_question_1), getString(R.string.faq_answer_1)),
            new FaqItem(getString(R.string.faq_question_2), getString(R.string.faq_answer_2)),
            new FaqItem(getString(R.string.faq_question_3), getString(R.string.faq_answer_3)),
            new FaqItem(getString(R.string.faq_question_4), getString(R.string.faq_answer_4)),
            new FaqItem(getString(R.string.faq_question_5), getString(R.string.faq_answer_5))
        });

        binding.faqRecyclerView.setAdapter(new FaqAdapter(faqList));
        binding.faqRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
}
