/*
 * Plays the app as a user would under Robolectric, keeping a stack of screens in which each screen
 * is an activity controller plus the request code it was started with. `launch` resolves the
 * manifest's launcher entry and pushes it. `step` parses one textual action, finds its target in
 * the top window (a popup, else a showing dialog, else the activity) and delivers synthetic
 * touches, text or permission answers. After every action, `settle` runs the main looper and
 * reconciles the stack. It pops and destroys finished activities, hands their results down, and
 * pushes activities the app started within its own package. `describe` renders the top window as
 * text. The last permission request that was answered is kept so that the same request is never
 * answered twice.
 */
package com.obvotor.hidephoto.video.locker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obvotor.hidephoto.video.locker.customViews.lockviews.PatternView;
import com.obvotor.hidephoto.video.locker.customViews.lockviews.PinView;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs the app under Robolectric as a device would: starts the manifest's launcher activity, then
 * follows every activity the app starts, hands results back to the activity that asked for them,
 * and takes user input one step at a time (see {@link #step(String)}).
 */
public final class AppDriver {

    /**
     * One started activity; `launch` gives -1 as its request code, and `settle` only hands back a
     * result when the code is 0 or more.
     */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The head is the top screen: screens are pushed and peeked at the front.
     */
    private final Deque<Screen> screens = new ArrayDeque<>();
    /**
     * Compared by identity with the activity's last request, so a request counts as pending only
     * until it has been answered.
     */
    private ShadowActivity.PermissionsRequest answered;

    /** A device with external storage whose package manager knows this app's uid; the launcher entry started. */
    public Activity launch() {
        // Maps this app's uid to its package name so that package lookups by uid find the app.
        shadowOf(context.getPackageManager()).setPackagesForUid(context.getApplicationInfo().uid, context.getPackageName());
        ShadowEnvironment.addExternalDir("sdcard");
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityInfo info = context.getPackageManager().resolveActivity(launcher, 0).activityInfo;
        // For an activity-alias the launcher entry names the alias, and `targetActivity` gives the
        // real class to build.
        start(launcher, info.targetActivity != null ? info.targetActivity : info.name, -1);
        settle();
        return current();
    }

    /** A first start from the launcher up to the lock choice: privacy accepted, the intro pages gone through. */
    public Activity launchPastIntro() {
        launch();
        step("tick checkbox_privacy");
        step("click cardview_continue");
        // Clicks `next_button` for as long as the top screen is an `IntroActivity`.
        while (current().getClass().getSimpleName().equals("IntroActivity")) {
            step("click next_button");
        }
        return current();
    }

    public Activity current() {
        // Null once every screen has been popped.
        return screens.isEmpty() ? null : screens.peek().controller.get();
    }

    /**
     * One user action: {@code tick [id]}, {@code click <id or text>}, {@code type <text>},
     * {@code pin <digits>}, {@code pattern <keys>} (drawn over the pattern view's keys 1-9),
     * {@code allow} or {@code deny} (the system's permission dialog), {@code back},
     * {@code dismiss} (closes the dialog on top) or {@code wait <seconds>}. Ids are
     * the layout's view ids; case and underscores don't matter. Ticks, clicks and PIN digits are
     * taps at the centre of the view on screen, so a control that is hidden, has no size or lies
     * under another one fails the step with an AssertionError.
     */
    public void step(String action) {
        // The limit of 2 keeps spaces inside the argument, for example "type my name" gives the
        // argument "my name".
        String[] parts = action.trim().split("\\s+", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        // The top window is chosen once, before the action, so all lookups and touches of this
        // step use it.
        View root = top();
        switch (parts[0]) {
            case "tick":
                // `tick` without an id takes the first `CompoundButton` in the window.
                tap(action, root, find(root, arg.isEmpty() ? null : arg, CompoundButton.class));
                break;
            case "click": {
                View view = find(root, arg, View.class);
                // A control that is a frame around its button (the add button) is tapped on the button.
                View inside = view instanceof ViewGroup && !view.isClickable() ? find(view, null, View.class, true, true) : null;
                view = inside != null ? inside : view;
                // Climbs to the nearest clickable ancestor, so naming a label inside a clickable
                // row taps the row; if none is clickable, the climb ends at the root.
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                tap(action, root, view);
                break;
            }
            case "type": {
                // As a keyboard does: the text replaces the field's content, and a shown field error goes.
                EditText field = (EditText) find(root, null, EditText.class);
                field.requestFocus();
                field.selectAll();
                // After `selectAll`, committing through the input connection replaces the
                // selection, the same way a keyboard replaces the field's content.
                field.onCreateInputConnection(new EditorInfo()).commitText(arg, 1);
                break;
            }
            case "pin": {
                View pad = find(root, null, PinView.class);
                for (char digit : arg.toCharArray()) {
                    // Each digit maps to the id "rippleview_" plus that digit inside the pad, so
                    // "pin 12" taps `rippleview_1` and then `rippleview_2`.
                    tap(action, root, pad.findViewById(id("rippleview_" + digit)));
                }
                break;
            }
            case "pattern":
                draw(action, root, (PatternView) find(root, null, PatternView.class), arg);
                break;
            case "allow":
            case "deny":
                answer(action, parts[0].equals("allow"));
                break;
            case "back":
                // Goes to the activity itself, not to a dialog or popup shown over it.
                current().onBackPressed();
                break;
            case "dismiss":
                ShadowDialog.getLatestDialog().dismiss();
                break;
            case "wait":
                // Advances the main looper clock by whole seconds so that delayed work becomes
                // due.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(arg)));
                break;
            default:
                throw new IllegalArgumentException("Unknown step: " + action);
        }
        // Every step ends by settling, so the next step sees any screen it led to.
        settle();
    }

    /** What the top screen (and a dialog over it) shows: texts, inputs, boxes and the ids to act on. */
    public String describe() {
        StringBuilder out = new StringBuilder("== " + current().getClass().getSimpleName() + "\n");
        describe(current().getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that was shown and later closed stays the latest one, so only a showing dialog
        // is listed.
        if (dialog != null && dialog.isShowing()) {
            out.append("== dialog\n");
            describe(dialog.getWindow().getDecorView(), out);
        }
        PopupWindow popup = popup();
        if (popup != null) {
            out.append("== popup\n");
            describe(popup.getContentView(), out);
        }
        ShadowActivity.PermissionsRequest request = pendingPermissions();
        if (request != null) {
            out.append("== the system asks for ").append(String.join(", ", request.requestedPermissions)).append(" (allow / deny)\n");
        }
        return out.toString();
    }

    /**
     * Depth-first; a view that is not `VISIBLE` hides its whole subtree.
     */
    private void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = idName(view) != null ? "[" + idName(view) + "] " : "";
        // The pad is shown as one line, and its keys are not listed.
        if (view instanceof PinView) {
            out.append("  ").append(name).append("PIN pad\n");
            return;
        }
        if (view instanceof CompoundButton) {
            // `CompoundButton` and `EditText` both extend `TextView`, so they are tested first;
            // otherwise they would print as plain text.
            out.append("  ").append(name).append(((CompoundButton) view).isChecked() ? "[x] " : "[ ] ").append(((TextView) view).getText()).append('\n');
        } else if (view instanceof EditText) {
            out.append("  ").append(name).append("input: \"").append(((EditText) view).getText()).append("\" ").append(((EditText) view).getHint() == null ? "" : ((EditText) view).getHint())
                    .append(((EditText) view).getError() == null ? "" : " (error: " + ((EditText) view).getError() + ")").append('\n');
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(name).append(((TextView) view).getText()).append('\n');
        } else if (!name.isEmpty() && view.isClickable()) {
            out.append("  ").append(name).append("(button)\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The system's permission request that the top screen waits on, or null. */
    private ShadowActivity.PermissionsRequest pendingPermissions() {
        ShadowActivity.PermissionsRequest request = shadowOf(current()).getLastRequestedPermission();
        // The same object as the answered request means nothing new is pending.
        return request != answered ? request : null;
    }

    /** The user's answer in the system's permission dialog, handed to the screen that asked. */
    private void answer(String step, boolean allow) {
        ShadowActivity.PermissionsRequest request = pendingPermissions();
        if (request == null) {
            throw new AssertionError(step + ": no permission is asked for");
        }
        // Recorded before the callback, so a new request made inside it counts as pending.
        answered = request;
        // A new int array is all zeros, which equals `PERMISSION_GRANTED`, so "allow" needs no
        // fill.
        int[] results = new int[request.requestedPermissions.length];
        if (allow) {
            // Granted in the application shadow as well, so later permission checks see the grant.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        // Delivered straight to the top activity with the request's own code and permissions.
        current().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** A showing popup that steps act on (the home screen's drawer), or null; a field's error popup is not one. */
    private static PopupWindow popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A field's error message is shown in a popup of class `ErrorPopup`, which is matched by
        // simple name and skipped.
        return popup != null && popup.isShowing() && !popup.getClass().getSimpleName().equals("ErrorPopup") ? popup : null;
    }

    /** The window on top: a showing popup (the home screen's drawer), else a dialog, else the screen. */
    private View top() {
        PopupWindow popup = popup();
        if (popup != null) {
            // The content view's root is the popup's window root, which is the view touches are
            // dispatched into.
            return popup.getContentView().getRootView();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView();
    }

    private int id(String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /** The layout id of a view of the app (package 0x7f), or null. */
    private String idName(View view) {
        // The top byte of a resource id is its package, for example 0x7f0a0123 >>> 24 gives 0x7f;
        // framework ids with 0x01 and views without an id (-1) yield null.
        return view.getId() > 0 && view.getId() >>> 24 == 0x7f ? context.getResources().getResourceEntryName(view.getId()) : null;
    }

    /**
     * Label for failure messages: class plus id, else class plus quoted text.
     */
    private String name(View view) {
        return view.getClass().getSimpleName() + (idName(view) != null ? " " + idName(view)
                : view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
    }

    private static String key(String name) {
        // Both "checkbox_privacy" and "CheckboxPrivacy" become "checkboxprivacy", so they match
        // each other.
        return name.replace("_", "").toLowerCase();
    }

    /** The first shown view of the type with that id or text, else a hidden one (which a tap then reports). */
    private View find(View root, String idOrText, Class<?> type) {
        // A hidden match is returned only when no shown one exists, so that the tap can report it
        // as not shown.
        View found = find(root, idOrText, type, true);
        if (found == null) {
            found = find(root, idOrText, type, false);
        }
        if (found == null) {
            throw new IllegalArgumentException("Nothing to act on: " + (idOrText == null ? type.getSimpleName() : idOrText));
        }
        return found;
    }

    private View find(View view, String idOrText, Class<?> type, boolean shownOnly) {
        return find(view, idOrText, type, shownOnly, false);
    }

    /**
     * Pre-order search that returns the first match, so a matching view's children are never
     * searched; text must equal the argument in full, ignoring case.
     */
    private View find(View view, String idOrText, Class<?> type, boolean shownOnly, boolean clickableOnly) {
        if (shownOnly && view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view) && (!clickableOnly || view.isClickable()) && (idOrText == null
                || idName(view) != null && key(idName(view)).equals(key(idOrText))
                || view instanceof TextView && ((TextView) view).getText().toString().equalsIgnoreCase(idOrText))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), idOrText, type, shownOnly, clickableOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Window coordinates of the view's centre; fails the step when the view is not shown or has no size. */
    private float[] centre(String step, View view) {
        // `isShown` also requires every ancestor to be visible and attached.
        if (!view.isShown()) {
            throw new AssertionError(step + ": " + name(view) + " is not shown");
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(step + ": " + name(view) + " has no size");
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For example, a 50x30 view at window position (100, 200) is tapped at (125, 215).
        return new float[] {at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    private static void touch(View root, int action, float[] at) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both "now"; a meta state of 0 means no modifier keys.
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0], at[1], 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * A finger down and up at the centre of the view, dispatched into the window's root view. The
     * view (or a view inside it) must be the one that takes the touch, as the framework's touch
     * targets show between down and up; else the tap went to another view.
     */
    private void tap(String step, View root, View view) {
        // A control below the visible part of a scrolling screen is scrolled to first, as a user does.
        if (view.isShown() && !view.getLocalVisibleRect(new Rect())) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            // Runs the scroll before the centre is measured, so the tap lands where the view now
            // is.
            shadowOf(Looper.getMainLooper()).idle();
        }
        float[] at = centre(step, view);
        touch(root, MotionEvent.ACTION_DOWN, at);
        View taker = root;
        Object target;
        // After the down event, each `ViewGroup` keeps the child that took the touch in its
        // `mFirstTouchTarget` field; following that chain reaches the deepest taker.
        while (taker instanceof ViewGroup && (target = ReflectionHelpers.getField(taker, "mFirstTouchTarget")) != null) {
            taker = ReflectionHelpers.getField(target, "child");
        }
        // The up event is sent only after the targets have been read, because an up event clears
        // them.
        touch(root, MotionEvent.ACTION_UP, at);
        // Walks up from the taker; reaching null before the intended view means the touch went to
        // a view outside it.
        for (View v = taker; v != view; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == null) {
                throw new AssertionError(step + ": the tap at the centre of " + name(view) + " went to " + name(taker));
            }
        }
    }

    /** A finger down on the first key, moved over the centre of each key in turn, and lifted. */
    private void draw(String step, View root, PatternView view, String keys) {
        // Fails early when the pattern view itself is hidden or has no size.
        centre(step, view);
        float[] at = null;
        for (int i = 0; i < keys.length(); i++) {
            // Keys are found by the tags "key 1" to "key 9".
            at = centre(step, view.findViewWithTag("key " + keys.charAt(i)));
            touch(root, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, at);
            touch(root, MotionEvent.ACTION_MOVE, at);
        }
        touch(root, MotionEvent.ACTION_UP, at);
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, String className, int requestCode) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(className);
            // `setup` takes the activity through create, start and resume and makes it visible.
            screens.push(new Screen(Robolectric.buildActivity(type, intent).setup(), requestCode));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app work, then follows what it started or finished until nothing changes. */
    private void settle() {
        // Thirty rounds of 200 ms give 6 s of looper time, and the short real sleeps let
        // background threads post back.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of dropping it.
                Thread.currentThread().interrupt();
            }
        }
        boolean changed = true;
        // Repeats until a whole pass neither pops nor pushes a screen.
        while (changed && !screens.isEmpty()) {
            changed = false;
            Screen top = screens.peek();
            ShadowActivity shadow = shadowOf(top.controller.get());
            // Read from the top's shadow before it is popped, so an activity it started just
            // before finishing is still followed.
            ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
            if (top.controller.get().isFinishing()) {
                screens.pop();
                top.controller.pause().stop().destroy();
                // A screen with request code -1 finishes without handing a result down.
                if (top.requestCode >= 0 && !screens.isEmpty()) {
                    shadowOf(screens.peek().controller.get()).callOnActivityResult(top.requestCode, shadow.getResultCode(), shadow.getResultIntent());
                }
                changed = true;
            }
            // Only explicit intents for this app's own package are followed; any other intent,
            // such as a system settings screen, is left unstarted.
            if (next != null && next.intent.getComponent() != null
                    && next.intent.getComponent().getPackageName().equals(context.getPackageName())) {
                // When the top was just popped, the new screen is pushed above its former parent.
                start(next.intent, next.intent.getComponent().getClassName(), next.requestCode);
                changed = true;
            }
            if (changed) {
                // After any change, one more second of looper time lets the new top finish its
                // work before the next pass.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
        }
    }
}
