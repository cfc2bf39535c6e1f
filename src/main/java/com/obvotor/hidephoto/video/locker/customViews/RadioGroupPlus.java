/*
 * Keeps at most one RadioButton checked across a nested subtree. Each RadioButton is hooked when
 * the view containing it is added, and the group tracks the checked button's id. All hooked
 * buttons share one listener: on check it calls setCheckedId, which finds the previously checked
 * button by id and unchecks it.
 */
package com.obvotor.hidephoto.video.locker.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose RadioButtons may sit inside nested layouts (a RadioGroup only sees its
 * direct children): checking one button unchecks the one checked before.
 */
public class RadioGroupPlus extends LinearLayout {
    private int checkedId = View.NO_ID;
    /**
     * True while setCheckedId unchecks the previous button, so that change does not re-enter the
     * listener.
     */
    private boolean protectFromCheckedChange;

    private final CompoundButton.OnCheckedChangeListener childOnCheckedChangeListener = (button, isChecked) -> {
        if (protectFromCheckedChange) {
            return;
        }
        if (isChecked) {
            setCheckedId(button.getId());
        } else if (checkedId == button.getId()) {
            checkedId = View.NO_ID;
        }
    };

    public RadioGroupPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The id of the checked RadioButton, or View.NO_ID (-1) when none is checked. */
    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Hooking happens before super.addView; only buttons already in the subtree at this moment
        // are hooked, not ones added later inside a nested group.
        hookRadioButtons(child);
        super.addView(child, index, params);
    }

    private void hookRadioButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                // An id is required because the checked button is tracked and found again by id.
                button.setId(View.generateViewId());
            }
            // Replaces any listener the button had before.
            button.setOnCheckedChangeListener(childOnCheckedChangeListener);
            // A button already checked in the layout becomes the tracked one.
            if (button.isChecked()) {
                setCheckedId(button.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                hookRadioButtons(group.getChildAt(i));
            }
        }
    }

    private void setCheckedId(int id) {
        // Example: A is checked and B is tapped. The listener calls setCheckedId(B), A is found by
        // id and unchecked under the guard, and then B is recorded. A previous id that no longer
        // resolves to a RadioButton is simply replaced.
        if (checkedId != View.NO_ID && checkedId != id) {
            View previous = findViewById(checkedId);
            if (previous instanceof RadioButton) {
                protectFromCheckedChange = true;
                ((RadioButton) previous).setChecked(false);
                protectFromCheckedChange = false;
            }
        }
        checkedId = id;
    }
}
