package permission;

/**
 * Runtime-permission outcome handler under this package's name; the same thing as
 * handlers.PermissionHandler.
 */
public abstract class PermissionCallback extends handlers.PermissionHandler {
}
