// Replacement for SpotsDialog (com.github.d-max:spots-dialog 0.7 on Central has no
// SpotsDialog.Builder): an AlertDialog that shows a spinning progress indicator and a message.
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SpotsDialog extends AlertDialog {
    private final CharSequence message;

    SpotsDialog(Context context, int theme, CharSequence message, boolean cancelable) {
        super(context, theme);
        this.message = message;
        setCancelable(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int padding = Math.round(24 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        // Unlike the library's row of animated spots, this is the framework's indeterminate
        // ProgressBar.
        ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.setIndeterminate(true);
        layout.addView(progressBar);
        TextView text = new TextView(getContext());
        text.setText(message);
        text.setPadding(padding, 0, 0, 0);
        layout.addView(text);
        setView(layout);
        super.onCreate(savedInstanceState);
    }

    public static class Builder {
        private Context context;
        private CharSequence message;
        private boolean cancelable = true;
        private int theme;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public AlertDialog build() {
            if (context == null) {
                throw new IllegalStateException("You must provide a Context via setContext()");
            }
            return new SpotsDialog(context, theme, message, cancelable);
        }
    }
}
