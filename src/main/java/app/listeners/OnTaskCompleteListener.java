package app.listeners;

/** The task-finished callback under the name FolderListFragment uses; same as app.callback.ActionCallback. */
public interface OnTaskCompleteListener extends ActionCallback {
}
