/*
 * Lets code written against onActionCompleted serve as the shared callback: onComplete forwards to
 * it.
 */
package listener;

/** The task-finished callback as DeleteCompletedCallback writes it; the tasks call onComplete. */
public interface ActionCallback extends app.callback.ActionCallback {
    void onActionCompleted();

    @Override
    default void onComplete() {
        onActionCompleted();
    }
}
