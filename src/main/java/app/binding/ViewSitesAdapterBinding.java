/*
 * Binds the view_sites_adapter layout, whose ConstraintLayout root holds a title, an address and
 * extra info text, plus favicon and remove images. Unlike the activity bindings, it offers only
 * the inflate overload that takes a parent, so callers supply the ViewGroup that gives the item
 * its layout params. bind resolves five ids and throws a NullPointerException naming the first one
 * that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvotor.hidephoto.video.locker.R;
import androidx.viewbinding.ViewBindings;

public final class ViewSitesAdapterBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView extraInfo;

    @NonNull
    public final ImageView favicon;

    /**
     * An ImageView bound from the remove id; the binding only stores it and attaches no click
     * handling of its own.
     */
    @NonNull
    public final ImageView remove;

    @NonNull
    public final TextView title;

    public ViewSitesAdapterBinding(
    @NonNull ConstraintLayout root,
    @NonNull TextView address,
    @NonNull TextView extraInfo,
    @NonNull ImageView favicon,
    @NonNull ImageView remove,
    @NonNull TextView title) {
    this.root = root;
    this.address = address;
    this.extraInfo = extraInfo;
    this.favicon = favicon;
    this.remove = remove;
    this.title = title;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passing the parent with attachToParent false gives the item the parent's layout params but
     * leaves it detached. Passing true adds it to the parent here, which requires a non-null
     * parent.
     */
    @NonNull
    public static ViewSitesAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false so that the inflater returns the item root rather than the
        // parent; bind needs that root.
        View root = inflater.inflate(R.layout.view_sites_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ViewSitesAdapterBinding bind(@NonNull  View rootView) {

        int id;

        // Five lookups run in field order. The first null from ViewBindings.findChildViewById leaves the block with id
        // naming that view.
        missingId: {
        id = R.id.address;
        TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (address == null) {
        break missingId;
    }
        id = R.id.extra_info;
        TextView extraInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (extraInfo == null) {
        break missingId;
    }
        id = R.id.favicon;
        ImageView favicon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (favicon == null) {
        break missingId;
    }
        id = R.id.remove;
        ImageView remove = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (remove == null) {
        break missingId;
    }
        id = R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
        break missingId;
    }

        // The item's top view must be a ConstraintLayout, or this cast throws ClassCastException
        // after all five lookups succeed.
        return new ViewSitesAdapterBinding((ConstraintLayout) rootView, address, extraInfo,
            favicon, remove, title);
    }
        // Reached only by a break. getResourceName gives the full name, so a missing favicon
        // yields a message ending in id/favicon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
