/*
 * A DialogHelper.DialogListener whose choice and confirm callbacks do nothing.
 */
package app.filelist;

import app.dialog2.DialogHelper;

public final class EmptyPlayerListener implements DialogHelper.DialogListener {
    @Override
    public void onChoice(int index) {
    }

    @Override
    public void onConfirm() {
    }
}
