/*
 * Binds the settings_activity layout. inflate creates the tree and bind finds the settings
 * FrameLayout and the toolbar under the CoordinatorLayout root. It returns the binding, or throws
 * a NullPointerException naming the first id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.obvotor.hidephoto.video.locker.R;
import androidx.viewbinding.ViewBindings;

public final class SettingsActivityBinding {

    @NonNull
    public final CoordinatorLayout root;

    /**
     * Only the FrameLayout itself is bound; views placed inside it later are not fields of this
     * binding.
     */
    @NonNull
    public final FrameLayout settings;

    @NonNull
    public final Toolbar toolbar;

    public SettingsActivityBinding(
    @NonNull CoordinatorLayout root,
    @NonNull FrameLayout settings,
    @NonNull Toolbar toolbar) {
    this.root = root;
    this.settings = settings;
    this.toolbar = toolbar;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent stays false so that the inflater returns the layout root for bind; the
        // parent only supplies layout params. Attaching below needs a non-null parent.
        View root = inflater.inflate(R.layout.settings_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static SettingsActivityBinding bind(@NonNull  View rootView) {

        int id;

        // Lookups run settings, then toolbar; a null result breaks out with id naming that view.
        missingId: {
        id = R.id.settings;
        FrameLayout settings = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (settings == null) {
        break missingId;
    }
        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
        break missingId;
    }

        // A root that is not a CoordinatorLayout throws ClassCastException here, after both
        // lookups succeed.
        return new SettingsActivityBinding((CoordinatorLayout) rootView, settings, toolbar);
    }
        // Reached only by a break; the message carries the full resource name of id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
