package permissions;

import android.content.Context;

import java.util.ArrayList;

/**
 * Runtime-permission outcome handler in interface form (PermissionUtils.check takes it).
 */
public interface PermissionHandler {
    void onGranted();

    void onDenied(Context context, ArrayList<?> deniedPermissions);
}
