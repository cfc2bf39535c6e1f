/*
 * onComplete forwards to onOperationDone, whose default does nothing. An implementer that
 * overrides neither ignores completion.
 */
package listeners;

/**
 * The task-finished callback as HiddenFileActivity (onComplete) and PreviewActivity
 * (onOperationDone) write it. The tasks call onComplete, which reaches onOperationDone when only
 * that one is written.
 */
public interface ActionCallback extends app.callback.ActionCallback {
    @Override
    default void onComplete() {
        onOperationDone();
    }

    default void onOperationDone() {
    }
}
