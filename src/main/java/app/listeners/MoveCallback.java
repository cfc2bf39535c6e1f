package app.listeners;

/** Same as listeners.MoveCallback, under the name FolderListFragment uses. */
public interface MoveCallback extends listeners.MoveCallback {
}
