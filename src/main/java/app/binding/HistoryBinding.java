/*
 * Gives the activity_history layout typed, final references to its two required children, a
 * RecyclerView and a Toolbar, under a CoordinatorLayout root; bind finds them by id and the
 * constructor also exposes the RecyclerView as historyList.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvotor.hidephoto.video.locker.R;

import androidx.viewbinding.ViewBindings;

public final class HistoryBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  // tabRecyclerView under the name HistoryActivity uses.
  @NonNull
  public final RecyclerView historyList;

  public HistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView tabRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.tabRecyclerView = tabRecyclerView;
    this.toolbar = toolbar;
    // historyList holds the same RecyclerView reference as tabRecyclerView, so an adapter set
    // through either name is the one the list shows.
    this.historyList = tabRecyclerView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it; the inflate call
    // above never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view, checked in
    // the order tab_recycler_view then toolbar.
    missingId: {
      id = R.id.tab_recycler_view;
      RecyclerView tabRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails this cast with ClassCastException.
      return new HistoryBinding((CoordinatorLayout) rootView, tabRecyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
