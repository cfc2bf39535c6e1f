/*
 * Callback for a click on a child row of an ExpandableListView, given its group and child
 * positions, the row view and a checked flag.
 */
package app.expand;

import android.view.View;
import android.widget.ExpandableListView;

public interface ChildClickListener {

  void onChildClick(int groupPos, int childPos,
      final ExpandableListView listView, final View v, final boolean isChecked);

}
