/*
 * View binding for the fragment_hidden_file layout. inflate builds the views and hands the root to
 * bind, which finds two guidelines, the file RecyclerView and the empty-state TextView by id. bind
 * then wraps them with the root in a holder whose fields are final. If any child is missing,
 * binding stops with a NullPointerException naming that resource id, so a caller gets either a
 * fully filled binding or an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.obvotor.hidephoto.video.locker.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHiddenFileBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final RecyclerView recyclerFiles;

  @NonNull
  public final TextView emptyDriveText;

  public FragmentHiddenFileBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
                                    @NonNull RecyclerView recyclerFiles, @NonNull TextView emptyDriveText) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.recyclerFiles = recyclerFiles;
    this.emptyDriveText = emptyDriveText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHiddenFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated layout itself rather than the
    // parent. bind needs that because it casts this root to ConstraintLayout; the view is attached
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.fragment_hidden_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHiddenFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that lookup's id.
    // Control reaches the return only when all four lookups succeed.
    missingId: {
      id = R.id.guideline_left6;
      Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right6;
      Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.recyclerview_files;
      RecyclerView recyclerFiles = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerFiles == null) {
        break missingId;
      }

      id = R.id.textView_emptydrive2;
      TextView emptyDriveText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyDriveText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // instead of the missing-view error.
      return new FragmentHiddenFileBinding((ConstraintLayout) rootView, guidelineLeft,
          guidelineRight, recyclerFiles, emptyDriveText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
