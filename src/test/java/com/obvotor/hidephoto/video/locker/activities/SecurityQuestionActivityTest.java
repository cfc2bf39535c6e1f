/*
 * Starts SecurityQuestionActivity once in create mode to save an answer, then twice in check mode.
 * A wrong answer keeps the screen open, while the saved answer finishes it with RESULT_OK. The
 * answer passes between instances through TinyDb under securityquestion_ans, so the create step
 * must run first.
 */
package com.obvotor.hidephoto.video.locker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util4.TinyDb;

/** The security question: created once, then only the saved answer passes the check. */
@RunWith(RobolectricTestRunner.class)
public class SecurityQuestionActivityTest {

    /**
     * mode is the extra key set to true, either "create" or "check" as the test passes it.
     */
    private static SecurityQuestionActivity start(String mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecurityQuestionActivity.class).putExtra(mode, true);
        return Robolectric.buildActivity(SecurityQuestionActivity.class, intent).setup().get();
    }

    @Test
    public void createdAnswerIsSavedAndOnlyItPassesTheCheck() {
        SecurityQuestionActivity create = start("create");
        create.binding.questionInput.setText("blue");
        create.submitAnswer();
        assertTrue(create.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        // The create step wrote the answer where the check steps read it.
        assertEquals("blue", new TinyDb(create).getString("securityquestion_ans"));

        SecurityQuestionActivity wrong = start("check");
        wrong.binding.questionInput.setText("red");
        wrong.submitAnswer();
        // A wrong answer does not finish the screen.
        assertFalse(wrong.isFinishing());

        SecurityQuestionActivity right = start("check");
        right.binding.questionInput.setText("blue");
        right.submitAnswer();
        assertTrue(right.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(right).getResultCode());
    }
}
