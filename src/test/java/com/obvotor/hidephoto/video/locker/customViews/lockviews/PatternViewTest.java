/*
 * Robolectric test of PatternView's create-then-unlock flow. patternView builds a view laid out at
 * 1080×1920 and attaches a listener that logs each callback into events. draw replays a finger
 * stroke as one synthetic move per key centre followed by a lift. Drawing the same pattern twice
 * saves it, and a second view on the same store then rejects a different pattern and accepts the
 * saved one.
 */
package com.obvotor.hidephoto.video.locker.customViews.lockviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PatternViewTest {
    /**
     * Shared by both views of a test; every callback appends a word and a space, so the final
     * string records the order of callbacks across the whole test.
     */
    private final StringBuilder events = new StringBuilder();

    private PatternView patternView(Activity activity) {
        PatternView view = new PatternView(activity, null);
        view.setOnAuthenticationListner(new PatternView.OnPatternListener() {
            public void onPatternCreated() { events.append("created "); }
            public void onPatternMatched() { events.append("matched "); }
            public void onFakePassMatched() { events.append("fake "); }
            public void onPatternIncorrect() { events.append("incorrect "); }
        });
        activity.setContentView(view);
        // 1 << 30 is MeasureSpec.EXACTLY, so the view is measured at exactly 1080×1920; layout
        // then gives every key real bounds for draw to aim at.
        view.measure(1080 | (1 << 30), 1920 | (1 << 30));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    // Drags a finger over the keys at the given indexes (0 is "key 1"), lifts it and lets a refusal's shake end.
    private void draw(PatternView view, int... keys) {
        long t = SystemClock.uptimeMillis();
        for (int k : keys) {
            ImageView key = view.getKeys().get(k);
            // The midpoint of the key's left/right and top/bottom edges.
            float x = (key.getLeft() + key.getRight()) / 2f, y = (key.getTop() + key.getBottom()) / 2f;
            // All moves share the timestamp t and no ACTION_DOWN is sent; the stroke is only a
            // series of moves.
            view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
        // This advances 2 s of looper time, not real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void patternDrawnTwiceIsSavedThenOnlyThatPatternUnlocks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PatternView create = patternView(activity);
        draw(create, 0, 1, 2, 5);
        draw(create, 0, 1, 2, 5);
        assertTrue(create.isPatternSaved());
        // The key indexes plus one, concatenated: 0,1,2,5 become 1,2,3,6, stored as "1236".
        assertEquals("1236", create.tinyDB.getString("saved_pattern"));

        PatternView unlock = patternView(activity);
        // 0,4,8 would be stored as "159", which differs from "1236", so this stroke yields
        // incorrect.
        draw(unlock, 0, 4, 8);
        draw(unlock, 0, 1, 2, 5);
        // Only one created appears for the two creation strokes; the first stroke produces no
        // callback.
        assertEquals("created incorrect matched ", events.toString());
    }
}
