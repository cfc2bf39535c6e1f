/*
 * Interface form of a permission outcome. Denial receives a Context and the list of refused
 * permission names.
 */
package listeners;

import android.content.Context;

import java.util.ArrayList;

/**
 * Runtime-permission outcome listener (PermissionHelper.request takes it).
 */
public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(Context context, ArrayList<String> deniedPermissions);
}
