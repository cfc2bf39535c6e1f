/*
 * A dialog fragment with two buttons: each tap calls choose with true or false, which passes the
 * value to the listener given to setListener. With a listener set, the dialog stays open after a
 * tap, so closing it is left to that listener. With no listener set, a tap only dismisses the
 * dialog and the choice is lost.
 */
package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obvotor.hidephoto.video.locker.R;

/**
 * Asked before the first Drive sign-in: back up with auto-sync on, or back up only when asked.
 * The choice goes to the listener (true = auto-sync).
 */
public class AddPhotoDialog extends DialogFragment {
    public static final Companion companion = new Companion();

    public interface Listener {
        void onAutoSyncSelected(boolean autoSync);
    }

    public static final class Companion {
        private Companion() {
        }

        public AddPhotoDialog newInstance() {
            return new AddPhotoDialog();
        }
    }

    /**
     * Held only in this object and not in saved state, so a recreated fragment has no listener
     * until setListener is called again.
     */
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_photo, container, false);
        view.findViewById(R.id.autoSyncOn).setOnClickListener(v -> choose(true));
        view.findViewById(R.id.autoSyncOff).setOnClickListener(v -> choose(false));
        return view;
    }

    private void choose(boolean autoSync) {
        if (listener != null) {
            listener.onAutoSyncSelected(autoSync);
        } else {
            dismiss();
        }
    }
}
