/*
 * Works as a drop-down chooser built on a text view. The text shows String.valueOf of the selected
 * item, and a click opens a modal list popup anchored to the view. Picking a row stores its
 * position as the selection and closes the popup. setItems copies the items into the view's own
 * list, so later changes to the caller's list don't show here.
 */
package com.obvotor.hidephoto.video.locker.customViews.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner drawn as a text view: it shows the selected item, and a tap opens a drop-down list of
 * the items from which another can be picked. The first item is selected when items are set.
 */
public class NiceSpinner extends AppCompatTextView {
    private final List<Object> items = new ArrayList<>();
    /**
     * -1 means no selection, and setItems sets it only when the list is empty.
     */
    private int selectedIndex = -1;
    private ListPopupWindow popup;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
    }

    public void setItems(List<?> items) {
        this.items.clear();
        this.items.addAll(items);
        // Setting items always resets the selection to the first item, or to none with empty text
        // when the list is empty.
        setSelectedIndex(this.items.isEmpty() ? -1 : 0);
    }

    /** The selected item, or null while there are no items. */
    public Object getSelectedItem() {
        return selectedIndex >= 0 ? items.get(selectedIndex) : null;
    }

    private void setSelectedIndex(int index) {
        selectedIndex = index;
        setText(index >= 0 ? String.valueOf(items.get(index)) : "");
    }

    @Override
    public boolean performClick() {
        // A disabled or empty spinner opens no popup, but super still runs any click listener.
        if (isEnabled() && !items.isEmpty()) {
            showDropDown();
        }
        return super.performClick();
    }

    private void showDropDown() {
        // A new popup is built each time it opens, so it always lists the current items.
        popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        // The row position indexes items directly, because the adapter wraps that same list.
        popup.setOnItemClickListener((parent, view, position, id) -> {
            setSelectedIndex(position);
            popup.dismiss();
        });
        popup.show();
    }
}
