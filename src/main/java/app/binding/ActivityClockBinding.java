/*
 * Wraps the activity_clock layout in typed fields for its clock parts: needle containers, image
 * views, and text views for hour, minute, day, time and month day. inflate creates the tree, and
 * bind looks up thirteen ids under the root, casting each to its type before building the binding.
 * The root is stored twice, as root and as clockContainer, so both fields refer to one view. A
 * missing id makes bind throw a NullPointerException carrying that resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvotor.hidephoto.video.locker.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityClockBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * A child found by the clock_root id; it is a different view from root, which is the layout's
     * top view.
     */
    @NonNull
    public final ConstraintLayout clockRoot;

    @NonNull
    public final ImageView imageView10;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView6;

    /**
     * The hour and minute needles are ConstraintLayout containers, while needleSeconds is a
     * RelativeLayout, matching the casts in bind.
     */
    @NonNull
    public final ConstraintLayout needleHour;

    @NonNull
    public final ConstraintLayout needleMinutes;

    @NonNull
    public final RelativeLayout needleSeconds;

    @NonNull
    public final RelativeLayout relativeLayout14;

    /**
     * Holds the same object as root, because bind passes rootView for both parameters.
     */
    @NonNull
    public final ConstraintLayout clockContainer;

    @NonNull
    public final TextView textCurrentHour;

    @NonNull
    public final TextView textCurrentMinute;

    @NonNull
    public final TextView textCurrentDay;

    @NonNull
    public final TextView textCurrentTime;

    @NonNull
    public final TextView textMonthDay;

    /**
     * Takes root and clockContainer as separate parameters and does not check that they match;
     * only bind guarantees they are the same view.
     */
    public ActivityClockBinding(
    @NonNull ConstraintLayout root,
    @NonNull ConstraintLayout clockRoot,
    @NonNull ImageView imageView10,
    @NonNull ImageView imageView2,
    @NonNull ImageView imageView6,
    @NonNull ConstraintLayout needleHour,
    @NonNull ConstraintLayout needleMinutes,
    @NonNull RelativeLayout needleSeconds,
    @NonNull RelativeLayout relativeLayout14,
    @NonNull ConstraintLayout clockContainer,
    @NonNull TextView textCurrentHour,
    @NonNull TextView textCurrentMinute,
    @NonNull TextView textCurrentDay,
    @NonNull TextView textCurrentTime,
    @NonNull TextView textMonthDay) {
    this.root = root;
    this.clockRoot = clockRoot;
    this.imageView10 = imageView10;
    this.imageView2 = imageView2;
    this.imageView6 = imageView6;
    this.needleHour = needleHour;
    this.needleMinutes = needleMinutes;
    this.needleSeconds = needleSeconds;
    this.relativeLayout14 = relativeLayout14;
    this.clockContainer = clockContainer;
    this.textCurrentHour = textCurrentHour;
    this.textCurrentMinute = textCurrentMinute;
    this.textCurrentDay = textCurrentDay;
    this.textCurrentTime = textCurrentTime;
    this.textMonthDay = textMonthDay;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root stays detached and is inflated without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent stays false so that the inflater returns the layout root rather than the
        // parent, which is what bind needs. Attaching happens below, and it requires a non-null
        // parent or addView throws.
        View root = inflater.inflate(R.layout.activity_clock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityClockBinding bind(@NonNull  View rootView) {

        int id;

        // Thirteen lookups run in field order. The first null from ViewBindings.findChildViewById breaks to the throw, and
        // id still holds that view's id.
        missingId: {
        id = R.id.clock_root;
        ConstraintLayout clockRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clockRoot == null) {
        break missingId;
    }
        id = R.id.imageView10;
        ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView10 == null) {
        break missingId;
    }
        id = R.id.imageView2;
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView2 == null) {
        break missingId;
    }
        id = R.id.imageView6;
        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView6 == null) {
        break missingId;
    }
        id = R.id.imageView_needle_hour;
        ConstraintLayout needleHour = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (needleHour == null) {
        break missingId;
    }
        id = R.id.imageView_needle_minuts;
        ConstraintLayout needleMinutes = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (needleMinutes == null) {
        break missingId;
    }
        id = R.id.imageView_needle_seconds;
        RelativeLayout needleSeconds = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (needleSeconds == null) {
        break missingId;
    }
        id = R.id.relativeLayout14;
        RelativeLayout relativeLayout14 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (relativeLayout14 == null) {
        break missingId;
    }

        // This cast sits between lookups: a root that is not a ConstraintLayout throws
        // ClassCastException here, after the first eight lookups succeed and before the five text
        // views are searched.
        ConstraintLayout clockContainer = (ConstraintLayout) rootView;

        // The text-view lookups stay inside the labeled block, so a missing one still breaks to
        // the throw below.
        id = R.id.textView_current_hour;
        TextView textCurrentHour = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textCurrentHour == null) {
        break missingId;
    }
        id = R.id.textView_current_minut;
        TextView textCurrentMinute = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textCurrentMinute == null) {
        break missingId;
    }
        id = R.id.textView_currentday;
        TextView textCurrentDay = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textCurrentDay == null) {
        break missingId;
    }
        id = R.id.textView_currenttime;
        TextView textCurrentTime = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textCurrentTime == null) {
        break missingId;
    }
        id = R.id.textView_month_day;
        TextView textMonthDay = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textMonthDay == null) {
        break missingId;
    }

        // clockContainer fills both the root slot and the clockContainer slot.
        return new ActivityClockBinding(clockContainer, clockRoot, imageView10,
            imageView2, imageView6, needleHour, needleMinutes, needleSeconds, relativeLayout14,
            clockContainer, textCurrentHour, textCurrentMinute, textCurrentDay, textCurrentTime,
            textMonthDay);
    }
        // Reached only by a break. getResourceName gives the full name for id, so a missing
        // textView_month_day produces a message ending in id/textView_month_day.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
