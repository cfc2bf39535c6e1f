/*
 * Binds the activity_bookmark layout. inflate builds the view tree, then bind looks up the
 * recycler_view and toolbar ids under the CoordinatorLayout root. It returns a binding that holds
 * both views, or throws a NullPointerException naming the first id it could not find.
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

public final class ActivityBookmarkBinding {

    @NonNull
    public final CoordinatorLayout root;

    /**
     * Filled from the recycler_view id, the same id that ActivityTabListBinding stores as tabList.
     */
    @NonNull
    public final RecyclerView bookmarkList;

    @NonNull
    public final Toolbar toolbar;

    public ActivityBookmarkBinding(
    @NonNull CoordinatorLayout root,
    @NonNull RecyclerView bookmarkList,
    @NonNull Toolbar toolbar) {
    this.root = root;
    this.bookmarkList = bookmarkList;
    this.toolbar = toolbar;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done by hand below so that bind
        // receives the inflated root. attachToParent true with a null parent throws from addView.
        View root = inflater.inflate(R.layout.activity_bookmark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityBookmarkBinding bind(@NonNull  View rootView) {

        int id;

        // Lookups run recycler_view first, then toolbar; the first null breaks out with id still
        // set to that view.
        missingId: {
        id = R.id.recycler_view;
        RecyclerView bookmarkList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (bookmarkList == null) {
        break missingId;
    }
        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
        break missingId;
    }

        // The cast requires the layout's top view to be a CoordinatorLayout; any other type throws
        // ClassCastException after both lookups succeed.
        return new ActivityBookmarkBinding((CoordinatorLayout) rootView, bookmarkList, toolbar);
    }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
