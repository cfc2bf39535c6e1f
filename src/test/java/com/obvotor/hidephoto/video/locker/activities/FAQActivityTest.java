/*
 * Builds FAQActivity and inspects its RecyclerView. It expects five rows, with the first showing
 * faq_question_1 and its answer card GONE. Tapping the question card and idling the looper for 500
 * ms must show that row's answer while row 1 stays folded.
 */
package com.obvotor.hidephoto.video.locker.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.obvotor.hidephoto.video.locker.R;

/** The FAQ lists its five questions with answers folded; tapping a question opens its answer. */
@RunWith(RobolectricTestRunner.class)
public class FAQActivityTest {

    @Test
    public void listsQuestionsAndExpandsTheTappedAnswer() {
        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class).setup().get();
        RecyclerView list = faq.findViewById(R.id.faqRecyclerView);
        assertEquals(5, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(faq.getString(R.string.faq_question_1), ((TextView) row.findViewById(R.id.questionTextView)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.answerCardView).getVisibility());

        row.findViewById(R.id.questionCardView).performClick();
        // Half a second of looper time lets the expand run. The row's view holder is then fetched
        // again, because the adapter may rebind or replace the view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.answerCardView).getVisibility());
        // Only the tapped row opens; the second row's answer card stays GONE.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.answerCardView).getVisibility());
    }
}
