package app.listeners;

/** The task-finished callback under the name MoveMediaTask uses; same as app.callback.ActionCallback. */
public interface ActionCallback extends app.callback.ActionCallback {
}
