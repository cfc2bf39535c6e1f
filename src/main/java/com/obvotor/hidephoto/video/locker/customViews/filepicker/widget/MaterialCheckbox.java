/*
 * Wraps the file picker library's check box so that listeners of the app's CheckedChangeListener
 * type can follow its changes.
 */
package com.obvotor.hidephoto.video.locker.customViews.filepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import pickerwidget.CheckedChangeListener;

/**
 * The file picker's check box: the FilePicker library's MaterialCheckbox (drawn box, toggled by a
 * tap), reporting its changes to the app's CheckedChangeListener.
 */
public class MaterialCheckbox extends com.github.angads25.filepicker.widget.MaterialCheckbox {

    public MaterialCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangedListener(CheckedChangeListener listener) {
        // The library's callback reports the library box; the adapter passes this wrapper instead,
        // and a null listener clears the library's listener.
        super.setOnCheckedChangedListener(listener == null ? null : (checkbox, isChecked) -> listener.onCheckedChanged(this, isChecked));
    }
}
