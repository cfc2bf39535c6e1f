/*
 * Base for permission-request callbacks. Subclasses must handle the granted case. On denial the
 * default shows a short toast and does not read the denied names.
 */
package handlers;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Hears the outcome of a runtime-permission request (the "Permissions" library's handler shape).
 * The other handler names of the app extend this one.
 */
public abstract class PermissionHandler {
    /** Every asked permission is granted. */
    public abstract void onGranted();

    /** Some permissions were refused; deniedPermissions names them. */
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        // An override replaces this toast.
        Toast.makeText(context, "Permission Denied.", Toast.LENGTH_SHORT).show();
    }
}
