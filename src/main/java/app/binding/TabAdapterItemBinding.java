/*
 * Binds the card layout used for one tab entry: inflate builds view_tab_adapter and passes it to
 * bind, which requires the address, close button, favicon and title views and casts the root to
 * MaterialCardView. A missing id makes bind throw, with that id's resource name in the message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.obvotor.hidephoto.video.locker.R;
import androidx.viewbinding.ViewBindings;

public final class TabAdapterItemBinding {
    public final TextView address;
    public final ImageButton closeButton;
    public final ImageView favicon;
    public final TextView title;
    public final MaterialCardView root;

    /**
     * Assigns the root and the four children as given; bind passes only views it has already
     * found, so none are null on that path.
     */
    public TabAdapterItemBinding(MaterialCardView rootView, TextView address,
            ImageButton closeButton, ImageView favicon, TextView title) {
        this.root = rootView;
        this.address = address;
        this.closeButton = closeButton;
        this.favicon = favicon;
        this.title = title;
    }

    /**
     * Looks up ids in the order address, close_button, favicon, title and stops at the first
     * absent one; a root that is not a MaterialCardView fails only at the constructor call, after
     * all four were found.
     */
    public static TabAdapterItemBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.address;
            TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.favicon;
            ImageView favicon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (favicon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new TabAdapterItemBinding((MaterialCardView) rootView, address, closeButton, favicon,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Only this three-argument form exists here; a non-null parent is needed when attachToParent
     * is true, and the view is added to it before bind checks it.
     */
    public static TabAdapterItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_tab_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
