package app.permissions;

/**
 * Runtime-permission outcome handler under this package's name; the same thing as
 * handlers.PermissionHandler.
 */
public abstract class PermissionHandler extends handlers.PermissionHandler {
}
