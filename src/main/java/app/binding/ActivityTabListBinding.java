/*
 * Binds the activity_tab_list layout. inflate creates the tree and bind finds the recycler_view
 * and toolbar ids under the CoordinatorLayout root. It returns the binding, or throws a
 * NullPointerException naming the first id that is missing.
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

public final class ActivityTabListBinding {

    @NonNull
    public final CoordinatorLayout root;

    /**
     * Filled from the recycler_view id, the same id that ActivityBookmarkBinding stores as
     * bookmarkList.
     */
    @NonNull
    public final RecyclerView tabList;

    @NonNull
    public final Toolbar toolbar;

    public ActivityTabListBinding(
    @NonNull CoordinatorLayout root,
    @NonNull RecyclerView tabList,
    @NonNull Toolbar toolbar) {
    this.root = root;
    this.tabList = tabList;
    this.toolbar = toolbar;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityTabListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTabListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only, and attaching happens below so that bind gets
        // the inflated root. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_tab_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityTabListBinding bind(@NonNull  View rootView) {

        int id;

        // Lookups run recycler_view, then toolbar; the first null breaks to the throw while id
        // still names that view.
        missingId: {
        id = R.id.recycler_view;
        RecyclerView tabList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (tabList == null) {
        break missingId;
    }
        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
        break missingId;
    }

        // The top view must be a CoordinatorLayout, or the cast throws ClassCastException.
        return new ActivityTabListBinding((CoordinatorLayout) rootView, tabList, toolbar);
    }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
