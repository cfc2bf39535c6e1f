/*
 * Connects the views of the clock help screen layout to typed fields so activity code can reach
 * them without repeated lookups. Callers can inflate the activity_clock_help layout, which then
 * hands the new tree to bind, or they can call bind on a tree they already have. bind looks up
 * every required child id in a fixed order and casts each one to its field type. It then either
 * builds the object through the constructor or throws, naming the first id that was absent. Once
 * built, the object holds no other state, and every field is final.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.obvotor.hidephoto.video.locker.R;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per view, all set once in the constructor; none can be swapped later,
 * so a new layout tree needs a new binding from bind.
 */
public final class ClockHelpActivityBinding {
    /**
     * Found by R.id.clock_root below the root and declared as ConstraintLayout, so the layout must
     * use that class here or bind fails with a ClassCastException.
     */
    public final ConstraintLayout clockRoot;
    public final ConstraintLayout constraintLayoutAppbar;
    /**
     * The three Guideline fields are bound like any other view and are just as required: if one is
     * absent from the layout, bind throws.
     */
    public final Guideline guideline12;
    public final Guideline guidelineLeft11;
    public final Guideline guidelineRight11;
    public final ImageView imageView10;
    public final ImageView imageView2;
    public final ImageView imageView6;
    public final ImageView imageViewCenter;
    public final ImageView imageViewDrawer;
    public final ImageView imageViewLeft;
    /**
     * Although named as image views, the hour and minute needles are typed ConstraintLayout and
     * the seconds needle RelativeLayout, so callers receive layout containers and ImageView
     * methods are not available on these fields without a cast.
     */
    public final ConstraintLayout imageViewNeedleHour;
    public final ConstraintLayout imageViewNeedleMinuts;
    public final RelativeLayout imageViewNeedleSeconds;
    public final ImageView imageViewRight;
    public final RelativeLayout relativeLayout10;
    public final RelativeLayout relativeLayout11;
    public final RelativeLayout relativeLayout12;
    public final RelativeLayout relativeLayout13;
    public final ConstraintLayout relativeLayout5;
    /**
     * Same object as rootView, since bind fills both from the single root passed in; a change made
     * through either field affects the same view.
     */
    public final ConstraintLayout root;
    public final CardView saveSettingButton;
    public final TextView selectedTime;
    /**
     * step1 to step5 are five RelativeLayout sections, each found by its own id, and bind requires
     * all five.
     */
    public final RelativeLayout step1;
    public final RelativeLayout step2;
    public final RelativeLayout step3;
    public final RelativeLayout step4;
    public final RelativeLayout step5;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textViewAppname2;
    public final TextView textViewCurrentHour;
    public final TextView textViewCurrentMinut;
    public final TextView textViewCurrenttime;
    public final TextView textviewChangetime;
    /**
     * Top of the tree and the value returned by getRoot; bind takes it from the View it was given,
     * not from a lookup.
     */
    public final ConstraintLayout rootView;

    /**
     * Stores each argument as given, without null checks; bind calls this only after every lookup
     * has succeeded, so any other caller must supply non-null views to keep that guarantee.
     */
    public ClockHelpActivityBinding(ConstraintLayout rootView,
            ConstraintLayout clockRoot, ConstraintLayout constraintLayoutAppbar,
            Guideline guideline12, Guideline guidelineLeft11,
            Guideline guidelineRight11, ImageView imageView10,
            ImageView imageView2, ImageView imageView6,
            ImageView imageViewCenter, ImageView imageViewDrawer,
            ImageView imageViewLeft, ConstraintLayout imageViewNeedleHour,
            ConstraintLayout imageViewNeedleMinuts,
            RelativeLayout imageViewNeedleSeconds, ImageView imageViewRight,
            RelativeLayout relativeLayout10, RelativeLayout relativeLayout11,
            RelativeLayout relativeLayout12, RelativeLayout relativeLayout13,
            ConstraintLayout relativeLayout5, ConstraintLayout root,
            CardView saveSettingButton, TextView selectedTime,
            RelativeLayout step1, RelativeLayout step2,
            RelativeLayout step3, RelativeLayout step4,
            RelativeLayout step5, TextView textView7,
            TextView textView8, TextView textViewAppname2,
            TextView textViewCurrentHour, TextView textViewCurrentMinut,
            TextView textViewCurrenttime, TextView textviewChangetime) {
        this.rootView = rootView;
        this.clockRoot = clockRoot;
        this.constraintLayoutAppbar = constraintLayoutAppbar;
        this.guideline12 = guideline12;
        this.guidelineLeft11 = guidelineLeft11;
        this.guidelineRight11 = guidelineRight11;
        this.imageView10 = imageView10;
        this.imageView2 = imageView2;
        this.imageView6 = imageView6;
        this.imageViewCenter = imageViewCenter;
        this.imageViewDrawer = imageViewDrawer;
        this.imageViewLeft = imageViewLeft;
        this.imageViewNeedleHour = imageViewNeedleHour;
        this.imageViewNeedleMinuts = imageViewNeedleMinuts;
        this.imageViewNeedleSeconds = imageViewNeedleSeconds;
        this.imageViewRight = imageViewRight;
        this.relativeLayout10 = relativeLayout10;
        this.relativeLayout11 = relativeLayout11;
        this.relativeLayout12 = relativeLayout12;
        this.relativeLayout13 = relativeLayout13;
        this.relativeLayout5 = relativeLayout5;
        this.root = root;
        this.saveSettingButton = saveSettingButton;
        this.selectedTime = selectedTime;
        this.step1 = step1;
        this.step2 = step2;
        this.step3 = step3;
        this.step4 = step4;
        this.step5 = step5;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textViewAppname2 = textViewAppname2;
        this.textViewCurrentHour = textViewCurrentHour;
        this.textViewCurrentMinut = textViewCurrentMinut;
        this.textViewCurrenttime = textViewCurrenttime;
        this.textviewChangetime = textviewChangetime;
    }

    /**
     * Checks the given tree and builds the binding. It throws NullPointerException if a required
     * id is missing, and ClassCastException if a found view or the root has a different class than
     * its field.
     */
    public static ClockHelpActivityBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is reassigned before every lookup, so at a break it holds exactly the id that failed,
        // and ids after it are never looked up; for example, if everything up to step2 exists but
        // step3 is absent, id holds R.id.step3 and the message names step3.
        missingId: {
            id = R.id.clock_root;
            // findChildViewById searches below rootView for the id, and the cast runs on the
            // result at once, so a view with this id but another class fails here rather than
            // later.
            ConstraintLayout clockRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clockRoot == null) {
                break missingId;
            }

            id = R.id.constraintLayout_appbar;
            ConstraintLayout constraintLayoutAppbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutAppbar == null) {
                break missingId;
            }

            id = R.id.guideline12;
            Guideline guideline12 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline12 == null) {
                break missingId;
            }

            id = R.id.guideline_left11;
            Guideline guidelineLeft11 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft11 == null) {
                break missingId;
            }

            id = R.id.guideline_right11;
            Guideline guidelineRight11 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight11 == null) {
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

            id = R.id.imageView_center;
            ImageView imageViewCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewCenter == null) {
                break missingId;
            }

            id = R.id.imageView_drawer;
            ImageView imageViewDrawer = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewDrawer == null) {
                break missingId;
            }

            id = R.id.imageView_left;
            ImageView imageViewLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewLeft == null) {
                break missingId;
            }

            id = R.id.imageView_needle_hour;
            ConstraintLayout imageViewNeedleHour = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (imageViewNeedleHour == null) {
                break missingId;
            }

            id = R.id.imageView_needle_minuts;
            ConstraintLayout imageViewNeedleMinuts = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (imageViewNeedleMinuts == null) {
                break missingId;
            }

            id = R.id.imageView_needle_seconds;
            RelativeLayout imageViewNeedleSeconds = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (imageViewNeedleSeconds == null) {
                break missingId;
            }

            id = R.id.imageView_right;
            ImageView imageViewRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewRight == null) {
                break missingId;
            }

            id = R.id.relativeLayout10;
            RelativeLayout relativeLayout10 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout10 == null) {
                break missingId;
            }

            id = R.id.relativeLayout11;
            RelativeLayout relativeLayout11 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout11 == null) {
                break missingId;
            }

            id = R.id.relativeLayout12;
            RelativeLayout relativeLayout12 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout12 == null) {
                break missingId;
            }

            id = R.id.relativeLayout13;
            RelativeLayout relativeLayout13 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout13 == null) {
                break missingId;
            }

            id = R.id.relativeLayout5;
            ConstraintLayout relativeLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout5 == null) {
                break missingId;
            }

            // The root itself is cast here, partway through the sequence: a root that is not a
            // ConstraintLayout throws ClassCastException after clock_root through relativeLayout5
            // were found but before save_setting_button is checked, so moving this line changes
            // which failure a bad layout reports.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.save_setting_button;
            CardView saveSettingButton = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (saveSettingButton == null) {
                break missingId;
            }

            id = R.id.selected_time;
            TextView selectedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (selectedTime == null) {
                break missingId;
            }

            id = R.id.step1;
            RelativeLayout step1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (step1 == null) {
                break missingId;
            }

            id = R.id.step2;
            RelativeLayout step2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (step2 == null) {
                break missingId;
            }

            id = R.id.step3;
            RelativeLayout step3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (step3 == null) {
                break missingId;
            }

            id = R.id.step4;
            RelativeLayout step4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (step4 == null) {
                break missingId;
            }

            id = R.id.step5;
            RelativeLayout step5 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (step5 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.textView_appname2;
            TextView textViewAppname2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewAppname2 == null) {
                break missingId;
            }

            id = R.id.textView_current_hour;
            TextView textViewCurrentHour = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCurrentHour == null) {
                break missingId;
            }

            id = R.id.textView_current_minut;
            TextView textViewCurrentMinut = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCurrentMinut == null) {
                break missingId;
            }

            id = R.id.textView_currenttime;
            TextView textViewCurrenttime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCurrenttime == null) {
                break missingId;
            }

            id = R.id.textview_changetime;
            TextView textviewChangetime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textviewChangetime == null) {
                break missingId;
            }

            // Reached only when every lookup passed; the cast of rootView repeats the one above,
            // and the same object goes in as both rootView and root.
            return new ClockHelpActivityBinding((ConstraintLayout) rootView, clockRoot,
                    constraintLayoutAppbar, guideline12, guidelineLeft11, guidelineRight11,
                    imageView10, imageView2, imageView6, imageViewCenter, imageViewDrawer,
                    imageViewLeft, imageViewNeedleHour, imageViewNeedleMinuts, imageViewNeedleSeconds,
                    imageViewRight, relativeLayout10, relativeLayout11, relativeLayout12,
                    relativeLayout13, relativeLayout5, root, saveSettingButton,
                    selectedTime, step1, step2, step3,
                    step4, step5, textView7, textView8,
                    textViewAppname2, textViewCurrentHour, textViewCurrentMinut, textViewCurrenttime,
                    textviewChangetime);
        }
        // Runs only after a break; getResourceName turns the numeric id into a readable name of
        // the form package:id/entry, so the message reads, for instance, Missing required view
        // with ID: package:id/step3.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though nothing was dereferenced; its message
        // carries the name of the view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shortcut with no parent and no attaching, so the inflated root gets no layout params from a
     * parent and is returned on its own.
     */
    public static ClockHelpActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ClockHelpActivityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater, so the inflater returns the new root
        // rather than the parent; when a parent is given, it only supplies layout params at this
        // step.
        View root = inflater.inflate(R.layout.activity_clock_help, parent, false);
        // Attaching is done by hand here, so attachToParent true needs a non-null parent; the view
        // is added before bind runs, so if bind then throws, the incomplete tree stays attached to
        // the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the rootView field, the same object as root.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
