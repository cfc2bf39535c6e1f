/*
 * Callback type for row check boxes: it receives the box that changed and its new checked state.
 */
package pickerwidget;

import com.obvotor.hidephoto.video.locker.customViews.filepicker.widget.MaterialCheckbox;

/** Told when a file row's check box is checked or unchecked. */
public interface CheckedChangeListener {
    void onCheckedChanged(MaterialCheckbox materialCheckbox, boolean isChecked);
}
