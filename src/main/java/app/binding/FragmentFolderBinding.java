/*
 * Binds the folder fragment layout: two guidelines and the folder list RecyclerView under a
 * ConstraintLayout root. inflate inflates R.layout.fragment_folder, optionally adds it to the
 * parent and calls bind. bind looks up the three ids in order and throws, naming the first one not
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.obvotor.hidephoto.video.locker.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentFolderBinding {
  public final Guideline guidelineLeft2;

  public final Guideline guidelineRight2;

  public final RecyclerView recyclerViewFolders;

  public final ConstraintLayout rootView;

  public FragmentFolderBinding(ConstraintLayout rootView, Guideline guidelineLeft2,
      Guideline guidelineRight2, RecyclerView recyclerViewFolders) {
    this.rootView = rootView;
    this.guidelineLeft2 = guidelineLeft2;
    this.guidelineRight2 = guidelineRight2;
    this.recyclerViewFolders = recyclerViewFolders;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentFolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root comes back for bind. A given
    // parent still sets the root's layout params, and the parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFolderBinding bind(View rootView) {
    // The id of the first required view that is not found is reported after this block.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a missing guideline_left2 ends the block at once
      // and the exception reports guideline_left2, not a later id.
      id = R.id.guideline_left2;
      Guideline guidelineLeft2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft2 == null) {
        break missingId;
      }

      id = R.id.guideline_right2;
      Guideline guidelineRight2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight2 == null) {
        break missingId;
      }

      id = R.id.recyclerView_folders;
      RecyclerView recyclerViewFolders = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFolders == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here even after all three views were found.
      return new FragmentFolderBinding((ConstraintLayout) rootView, guidelineLeft2,
          guidelineRight2, recyclerViewFolders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
