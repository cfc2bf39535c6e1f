/*
 * Binds the activity_tab layout, exposing an address bar, a frame layout and a toolbar under a
 * CoordinatorLayout root. inflate creates the tree and bind finds the three children by id and
 * casts them, after which the constructor stores them with the root. If an id is not found, bind
 * throws a NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.obvotor.hidephoto.video.locker.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityTabBinding {

    @NonNull
    public final CoordinatorLayout root;

    /**
     * Typed as AutoCompleteTextView, so the bound view supports a suggestion dropdown as well as
     * plain text entry.
     */
    @NonNull
    public final AutoCompleteTextView addressBar;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final Toolbar toolbar;

    public ActivityTabBinding(
    @NonNull CoordinatorLayout root,
    @NonNull AutoCompleteTextView addressBar,
    @NonNull FrameLayout frameLayout,
    @NonNull Toolbar toolbar) {
    this.root = root;
    this.addressBar = addressBar;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the returned root has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false so that the inflater returns the layout root rather than the
        // parent; the parent only shapes layout params. Attaching is done below, and a null parent
        // there throws from addView.
        View root = inflater.inflate(R.layout.activity_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityTabBinding bind(@NonNull  View rootView) {

        int id;

        // Lookups run in the order address_bar, frame_layout, toolbar. The first null from ViewBindings.findChildViewById
        // breaks to the throw with id still naming that view.
        missingId: {
        id = R.id.address_bar;
        // A view with this id that is not an AutoCompleteTextView throws ClassCastException
        // instead of taking the null path.
        AutoCompleteTextView addressBar = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
        if (addressBar == null) {
        break missingId;
    }
        id = R.id.frame_layout;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (frameLayout == null) {
        break missingId;
    }
        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
        break missingId;
    }

        // rootView must be a CoordinatorLayout; anything else throws ClassCastException after the
        // three lookups succeed.
        return new ActivityTabBinding((CoordinatorLayout) rootView, addressBar, frameLayout,
            toolbar);
    }
        // Reached only through a break; getResourceName turns the id left by the failed lookup
        // into its readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
