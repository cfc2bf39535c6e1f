package com.obvotor.hidephoto.video.locker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.obvotor.hidephoto.video.locker.customViews.lockviews.PinView;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Runs the app under Robolectric as a device would: starts the manifest's launcher activity, then
 * follows every activity the app starts, hands results back to the activity that asked for them,
 * and takes user input one step at a time (see {@link #step(String)}).
 */
public final class AppDriver {

    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final Deque<Screen> screens = new ArrayDeque<>();

    /** A device with external storage whose package manager knows this app's uid; the launcher entry started. */
    public Activity launch() {
        shadowOf(context.getPackageManager()).setPackagesForUid(context.getApplicationInfo().uid, context.getPackageName());
        ShadowEnvironment.addExternalDir("sdcard");
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityInfo info = context.getPackageManager().resolveActivity(launcher, 0).activityInfo;
        start(launcher, info.targetActivity != null ? info.targetActivity : info.name, -1);
        settle();
        return current();
    }

    public Activity current() {
        return screens.isEmpty() ? null : screens.peek().controller.get();
    }

    /**
     * One user action: {@code tick [id]}, {@code click <id or text>}, {@code type <text>},
     * {@code pin <digits>}, {@code back}, {@code dismiss} (closes the dialog on top) or
     * {@code wait <seconds>}. Ids are the layout's view ids; case and underscores don't matter.
     */
    public void step(String action) {
        String[] parts = action.trim().split("\\s+", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        View root = top();
        switch (parts[0]) {
            case "tick": {
                View box = find(root, arg.isEmpty() ? null : arg, CompoundButton.class);
                ((CompoundButton) box).setChecked(!((CompoundButton) box).isChecked());
                break;
            }
            case "click": {
                View view = find(root, arg, View.class);
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performClick();
                break;
            }
            case "type":
                ((EditText) find(root, null, EditText.class)).setText(arg);
                break;
            case "pin": {
                View pad = find(root, null, PinView.class);
                for (char digit : arg.toCharArray()) {
                    pad.findViewById(id("rippleview_" + digit)).performClick();
                }
                break;
            }
            case "back":
                current().onBackPressed();
                break;
            case "dismiss":
                ShadowDialog.getLatestDialog().dismiss();
                break;
            case "wait":
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(arg)));
                break;
            default:
                throw new IllegalArgumentException("Unknown step: " + action);
        }
        settle();
    }

    /** What the top screen (and a dialog over it) shows: texts, inputs, boxes and the ids to act on. */
    public String describe() {
        StringBuilder out = new StringBuilder("== " + current().getClass().getSimpleName() + "\n");
        describe(current().getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("== dialog\n");
            describe(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = idName(view) != null ? "[" + idName(view) + "] " : "";
        if (view instanceof PinView) {
            out.append("  ").append(name).append("PIN pad\n");
            return;
        }
        if (view instanceof CompoundButton) {
            out.append("  ").append(name).append(((CompoundButton) view).isChecked() ? "[x] " : "[ ] ").append(((TextView) view).getText()).append('\n');
        } else if (view instanceof EditText) {
            out.append("  ").append(name).append("input: \"").append(((EditText) view).getText()).append("\" ").append(((EditText) view).getHint() == null ? "" : ((EditText) view).getHint()).append('\n');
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

    private View top() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView();
    }

    private int id(String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /** The layout id of a view of the app (package 0x7f), or null. */
    private String idName(View view) {
        return view.getId() > 0 && view.getId() >>> 24 == 0x7f ? context.getResources().getResourceEntryName(view.getId()) : null;
    }

    private static String key(String name) {
        return name.replace("_", "").toLowerCase();
    }

    private View find(View view, String idOrText, Class<?> type) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view) && (idOrText == null
                || idName(view) != null && key(idName(view)).equals(key(idOrText))
                || view instanceof TextView && ((TextView) view).getText().toString().equalsIgnoreCase(idOrText))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), idOrText, type);
                if (found != null) {
                    return found;
                }
            }
        }
        if (view == view.getRootView()) {
            throw new IllegalArgumentException("Nothing to act on: " + (idOrText == null ? type.getSimpleName() : idOrText));
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, String className, int requestCode) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(className);
            screens.push(new Screen(Robolectric.buildActivity(type, intent).setup(), requestCode));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app work, then follows what it started or finished until nothing changes. */
    private void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        boolean changed = true;
        while (changed && !screens.isEmpty()) {
            changed = false;
            Screen top = screens.peek();
            ShadowActivity shadow = shadowOf(top.controller.get());
            ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
            if (top.controller.get().isFinishing()) {
                screens.pop();
                top.controller.pause().stop().destroy();
                if (top.requestCode >= 0 && !screens.isEmpty()) {
                    shadowOf(screens.peek().controller.get()).callOnActivityResult(top.requestCode, shadow.getResultCode(), shadow.getResultIntent());
                }
                changed = true;
            }
            if (next != null && next.intent.getComponent() != null
                    && next.intent.getComponent().getPackageName().equals(context.getPackageName())) {
                start(next.intent, next.intent.getComponent().getClassName(), next.requestCode);
                changed = true;
            }
            if (changed) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
        }
    }
}
